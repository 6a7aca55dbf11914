/*
 * Holds a tag's major version, its unsynchronized flag and its frames size, all fixed at
 * construction.
 */
package app.ads;

public final class Id3Header {
	public final int majorVersion;
	public final boolean isUnsynchronized;
	public final int framesSize;

	public Id3Header(int majorVersion, boolean isUnsynchronized, int framesSize) {
		this.majorVersion = majorVersion;
		this.isUnsynchronized = isUnsynchronized;
		this.framesSize = framesSize;
	}
}
