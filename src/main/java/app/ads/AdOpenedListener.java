/*
 * An empty listener interface with no methods declared on it.
 */
package app.ads;

public interface AdOpenedListener {
}
