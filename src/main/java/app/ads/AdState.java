/*
 * A single query, isEnabled, that returns a boolean state.
 */
package app.ads;

public interface AdState {
	boolean isEnabled();
}
