/*
 * Two mutable nanosecond values, both starting at the same very negative constant.
 */
package app.ads;

/** The display's vsync period and the offset frames are released at, in nanoseconds. */
public final class FrameReleaseHelper {
	public long vsyncDurationNs = -9223372036854775807L;
	public long vsyncOffsetNs = -9223372036854775807L;
}
