/*
 * Each read consumes bytes from data at position and advances it by one per byte. limit is only a
 * stored value that callers set and that bytesLeft subtracts position from.
 */
package parsing;

/** Big-endian reads over a byte array, from a position up to a limit. */
public final class ParsableBuffer {
	public byte[] data;
	private int position;
	private int limit;

	public ParsableBuffer(int limit, int kind) {
		this(new byte[limit], limit, kind);
	}

	public ParsableBuffer(byte[] data, int limit, int kind) {
		this.data = data;
		this.limit = limit;
	}

	public int bytesLeft() {
		return limit - position;
	}

	public int limit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void skipBytes(int count) {
		position += count;
	}

	public int readUnsignedByte() {
		// Reads never compare position with limit; only the array's end stops them, with
		// ArrayIndexOutOfBoundsException.
		return data[position++] & 0xFF;
	}

	public int readUnsignedShort() {
		// Java evaluates the left call first, so the earlier byte is the high one: bytes 0x01,
		// 0x02 give 258.
		return readUnsignedByte() << 8 | readUnsignedByte();
	}

	public int readUnsignedInt24() {
		return readUnsignedShort() << 8 | readUnsignedByte();
	}

	public int readInt() {
		// Four bytes fill all 32 bits, so a first byte of 0x80 or above yields a negative int.
		return readUnsignedInt24() << 8 | readUnsignedByte();
	}

	/** Reads a 28-bit integer written 7 bits to a byte. */
	public int readSynchSafeInt() {
		// For example, bytes 0x00 0x00 0x02 0x01 give 2 << 7 | 1 = 257.
		return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
	}
}
