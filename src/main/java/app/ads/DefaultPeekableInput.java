/*
 * peekPosition runs ahead of position, and peekFully copies from there. resetPeekPosition rewinds
 * the peek back to position.
 */
package app.ads;

import java.io.EOFException;

/** Input over bytes in memory that can be peeked ahead of its read position. */
public final class DefaultPeekableInput implements PeekableInput {
	public final byte[] data;
	public int position;
	public int peekPosition;

	public DefaultPeekableInput(byte[] data) {
		this.data = data;
	}

	/** Copies the next bytes; false at end of input when allowed, else an EOFException. */
	public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
		if (!advancePeekPosition(length, allowEndOfInput)) {
			return false;
		}
		// After the advance, the peeked bytes end at peekPosition. With peekPosition 0 and length
		// 4, this copies data[0..3] and leaves peekPosition at 4.
		System.arraycopy(data, peekPosition - length, target, offset, length);
		return true;
	}

	public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
		// With 10 bytes and peekPosition 4, asking for 8 more exceeds the data. That returns
		// false, or throws when end of input is not allowed.
		if (peekPosition + length > data.length) {
			if (allowEndOfInput) {
				return false;
			}
			// Throws the checked EOFException without a throws clause, through an unchecked
			// generic cast.
			DefaultPeekableInput.<RuntimeException>sneakyThrow(new EOFException());
		}
		peekPosition += length;
		return true;
	}

	@Override
	public void resetPeekPosition() {
		peekPosition = position;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
		throw (T) error;
	}
}
