/*
 * Holds two seek positions, first and second, fixed at construction.
 */
package app.ads;

public final class SeekPositions {
	public final SeekPosition first;
	public final SeekPosition second;

	public SeekPositions(SeekPosition first, SeekPosition second) {
		this.first = first;
		this.second = second;
	}
}
