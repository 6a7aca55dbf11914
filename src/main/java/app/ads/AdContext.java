/*
 * An interface declaring no methods of its own whatsoever.
 */
package app.ads;

public interface AdContext {
}
