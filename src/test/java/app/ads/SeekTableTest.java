/*
 * Checks how SeekTable maps between time and byte position. With a 100-entry table, the 25,600
 * data bytes after a 100-byte start are spread over a 10 s stream. Without a table, the seeker is
 * not seekable and always points at the first frame.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SeekTableTest {
	/** Entry i is 2.56 * i, so positions grow evenly with time. */
	private static long[] evenTable() {
		long[] table = new long[100];
		for (int i = 0; i < 100; i++) table[i] = i * 256 / 100;
		return table;
	}

	@Test
	public void seekPointsAndTimesComeFromTheTable() {
		// At 2.5 s, a quarter of the duration, table index 25 holds 64. Scaled by 25,600 / 256 =
		// 100 this gives 6,400, plus the 100-byte start.
		SeekTable seeker = new SeekTable(100, 10, 10_000_000, 25_600, evenTable());
		SeekPositions points = seeker.getSeekPoints(2_500_000);
		assertEquals(2_500_000, points.first.timeUs);
		assertEquals(100 + 6_400, points.first.position);
		// A time past the duration clamps to the last data byte, 100 + 25,600 - 1.
		assertEquals(25_699, seeker.getSeekPoints(20_000_000).first.position);
		// The data end is the start plus the data size: 100 + 25,600.
		assertEquals(25_700, seeker.getDataEndPosition());
		// This is the inverse of the seek above. A position only 5 bytes past the start maps to
		// time 0.
		assertEquals(2_500_000, seeker.getOffsetForTime(100 + 6_400));
		assertEquals(0, seeker.getOffsetForTime(105));
	}

	@Test
	public void withoutATableEveryTimeSeeksToTheFirstFrame() {
		SeekTable seeker = new SeekTable(100, 10, 10_000_000, -1, null);
		assertFalse(seeker.isSeekable());
		assertEquals(0, seeker.getSeekPoints(5_000_000).second.timeUs);
		// Without a table, every time seeks to time 0 at position 110: the start, 100, plus the
		// second constructor argument, 10.
		assertEquals(110, seeker.getSeekPoints(5_000_000).second.position);
		assertEquals(-1, seeker.getDataEndPosition());
		assertEquals(0, seeker.getOffsetForTime(5_000));
	}
}
