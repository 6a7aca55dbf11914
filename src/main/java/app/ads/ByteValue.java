/*
 * Keeps the given array as is, without copying it. EMPTY is one shared zero-length value.
 */
package app.ads;

/** An immutable run of bytes. */
public final class ByteValue {
	public static final ByteValue EMPTY = new ByteValue(new byte[0]);

	public final byte[] bytes;

	public ByteValue(byte[] bytes) {
		this.bytes = bytes;
	}
}
