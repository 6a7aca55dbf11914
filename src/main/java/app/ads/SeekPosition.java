/*
 * Pairs a time in microseconds with a position, both fixed at construction.
 */
package app.ads;

public final class SeekPosition {
	public final long timeUs;
	public final long position;

	public SeekPosition(long timeUs, long position) {
		this.timeUs = timeUs;
		this.position = position;
	}
}
