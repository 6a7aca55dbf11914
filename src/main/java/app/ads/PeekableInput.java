/*
 * Declares a single operation, resetPeekPosition, for inputs that support peeking.
 */
package app.ads;

public interface PeekableInput {
	void resetPeekPosition();
}
