/*
 * Declares no methods; an empty listener interface in this package.
 */
package app.ads;

public interface AdLoadedListener {
}
