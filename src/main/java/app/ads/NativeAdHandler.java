/*
 * Extends AppEventHandler and adds no methods of its own.
 */
package app.ads;

public interface NativeAdHandler extends AppEventHandler {
}
