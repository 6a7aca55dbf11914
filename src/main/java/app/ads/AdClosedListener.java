/*
 * An interface with no methods declared, used only by name.
 */
package app.ads;

public interface AdClosedListener {
}
