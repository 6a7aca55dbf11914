/*
 * Holds a byte array reference exactly as given; the array is not copied.
 */
package app.ads;

public final class ByteArrayHolder {
	public final byte[] data;

	public ByteArrayHolder(byte[] data) {
		this.data = data;
	}
}
