/*
 * An interface with no declared methods, used as a type.
 */
package app.ads;

public interface AdLeftApplicationListener {
}
