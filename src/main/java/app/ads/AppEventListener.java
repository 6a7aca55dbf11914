/*
 * An app-event listener type that declares no methods at all.
 */
package app.ads;

public interface AppEventListener {
}
