/*
 * Reports seekability, duration and data end, and maps times to seek points and offsets.
 */
package app.ads;

public interface SeekIndex {
	boolean isSeekable();

	long getDataEndPosition();

	long getDurationUs();

	SeekPositions getSeekPoints(long timeUs);

	long getOffsetForTime(long position);
}
