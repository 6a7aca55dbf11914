/*
 * An empty class with no state or behavior.
 */
package app.ads;

public final class Session {
}
