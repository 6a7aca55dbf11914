/*
 * Converts microseconds to milliseconds by truncating division: 1999 gives 1 and -1500 gives -1.
 */
package app.ads;

public final class TimeConversions {
	/** Microseconds to milliseconds; the unset time stays unset. */
	public static long toMillis(long timeUs) {
		return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
	}
}
