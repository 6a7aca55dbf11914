/*
 * An interface that declares no methods, empty as shown.
 */
package app.ads;

public interface CallbackHandler {
}
