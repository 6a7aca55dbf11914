/*
 * removeUnsynchronization undoes byte stuffing in place. validateFrames checks that frame sizes
 * chain to the limit without moving the position, and decodeFrame reads one header and copies its
 * body. Version 2 headers use a three-byte id and size, while versions 3 and 4 use four bytes each
 * plus two flag bytes.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.zzabx;

import java.util.Arrays;

import parsing.ParsableBuffer;

/** Frame-level steps of the ID3 tag decoding. */
public final class Id3FrameDecoder {
	/** Drops the 0x00 that follows each 0xFF in the next length bytes; returns the new length. */
	public static int removeUnsynchronization(ParsableBuffer data, int length) {
		byte[] bytes = data.data;
		int start = data.getPosition();
		// The bound shrinks as pairs are removed. For example, FF 00 E0 becomes FF E0, and a
		// length of 3 returns 2.
		for (int i = start; i + 1 < start + length; i++) {
			if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
				System.arraycopy(bytes, i + 2, bytes, i + 1, length - (i - start) - 2);
				length--;
			}
		}
		return length;
	}

	/** Whether the frame headers that follow chain up to the limit; the position stays. */
	public static boolean validateFrames(ParsableBuffer data, int majorVersion, int frameHeaderSize,
	                                     boolean unsignedIntFrameSize) {
		int start = data.getPosition();
		try {
			while (data.bytesLeft() >= frameHeaderSize) {
				long id;
				long frameSize;
				int flags;
				if (majorVersion >= 3) {
					id = data.readInt();
					frameSize = data.readInt() & 0xFFFFFFFFL;
					flags = data.readUnsignedShort();
				} else {
					id = data.readUnsignedInt24();
					frameSize = data.readUnsignedInt24();
					flags = 0;
				}
				// An all-zero header is padding, so the rest of the tag counts as valid.
				if (id == 0 && frameSize == 0 && flags == 0) {
					return true;
				}
				if (majorVersion == 4 && !unsignedIntFrameSize) {
					// Synchsafe sizes keep the top bit of each byte clear, so bits 7, 15 or 23 set
					// fail validation.
					if ((frameSize & 0x808080L) != 0) {
						return false;
					}
					frameSize = synchSafe(frameSize);
				}
				if (frameSize > data.bytesLeft()) {
					return false;
				}
				data.skipBytes((int) frameSize);
			}
			return true;
		} finally {
			// Runs on every exit, including exceptions, so the caller's position is unchanged.
			data.setPosition(start);
		}
	}

	/** Reads one frame; null for padding, a frame past the limit or one the predicate refuses. */
	public static zzabx decodeFrame(int majorVersion, ParsableBuffer data, boolean unsignedIntFrameSize,
	                                int frameHeaderSize, FramePredicate predicate) {
		int id0 = data.readUnsignedByte();
		int id1 = data.readUnsignedByte();
		int id2 = data.readUnsignedByte();
		int id3 = majorVersion >= 3 ? data.readUnsignedByte() : 0;
		int frameSize;
		if (majorVersion == 4) {
			frameSize = data.readInt();
			if (!unsignedIntFrameSize) {
				frameSize = (int) synchSafe(frameSize);
			}
		} else if (majorVersion == 3) {
			frameSize = data.readInt();
		} else {
			frameSize = data.readUnsignedInt24();
		}
		int flags = majorVersion >= 3 ? data.readUnsignedShort() : 0;
		if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
			// Padding ends the frames: the position jumps to the limit, so the caller stops
			// reading.
			data.setPosition(data.limit());
			return null;
		}
		int next = data.getPosition() + frameSize;
		// In version 3, a size with its top bit set reads as negative and is rejected here along
		// with oversized frames.
		if (frameSize < 0 || next > data.limit()) {
			Log.w("Id3Decoder", "Frame size exceeds remaining tag data");
			data.setPosition(data.limit());
			return null;
		}
		if (predicate != null && !predicate.evaluate(majorVersion, id0, id1, id2, id3)) {
			data.setPosition(next);
			return null;
		}
		String id = majorVersion == 2 ? new String(new char[]{(char) id0, (char) id1, (char) id2})
				: new String(new char[]{(char) id0, (char) id1, (char) id2, (char) id3});
		byte[] body = Arrays.copyOfRange(data.data, data.getPosition(), next);
		data.setPosition(next);
		return new zzabx(id, body);
	}

	/**
	 * Each byte carries seven bits, so 0x00000201 becomes 1 + (2 << 7) = 257.
	 */
	private static long synchSafe(long value) {
		return (value & 0xFF) | ((value >> 8) & 0xFF) << 7 | ((value >> 16) & 0xFF) << 14 | ((value >> 24) & 0xFF) << 21;
	}
}
