package app.ads;

/**
 * A seek index for MPEG audio data, based on a table of 100 scaled byte positions.
 *
 */
public final class SeekTable implements SeekIndex {

  public final long dataStartOffset;
  public final int blockBytes;
  public final long durationUs;
  public final long dataSizeBytes;
  public final long endPosition;
  public final long[] seekTable;

  /**
   * @param seekTable The seek table, or null if the data is not seekable.
   * @param blockBytes The byte length of the first block of the data.
   * @param durationUs The duration.
   * @param dataSizeBytes The data size in bytes, or -1 if unknown.
   * @param dataStartOffset The offset before the start of the MPEG data of the source.
   */
  public SeekTable(
      long dataStartOffset,
      int blockBytes,
      long durationUs,
      long dataSizeBytes,
      long[] seekTable) {
    this.dataStartOffset = dataStartOffset;
    this.blockBytes = blockBytes;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSizeBytes = dataSizeBytes;
    // Absolute end of the data, or -1 when the size is unknown. For example, offset 100 and size
    // 1000 give 1100.
    endPosition = dataSizeBytes != -1 ?
        (dataStartOffset + dataSizeBytes) : -1;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getDataEndPosition() {
    return endPosition;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPositions getSeekPoints(long timeUs) {
    long clampedTimeUs;
    // Without a table, every time maps to time 0 at the first byte after the first block.
    if (!isSeekable()) {
      SeekPosition point =
          new SeekPosition(0, dataStartOffset + blockBytes);
      return new SeekPositions(point, point);
    }

    clampedTimeUs = MediaUtil.constrainValue(timeUs, 0, durationUs);
    // The table index is the percent of duration. For example, 2.5 s of 10 s gives 25.0, so
    // entries 25 and 26 are used.
    double percent = clampedTimeUs * 100.0 / durationUs;
    double scaledPosition;
    if (percent <= 0.0) {
      scaledPosition = 0.0;
    } else if (percent >= 100.0) {
      scaledPosition = 256.0;
    } else {
      int prevTableIndex = (int) percent;
      long[] table = seekTable;
      com.google.android.gms.internal.ads.c_2.e(table);
      double prevScaledPosition = table[prevTableIndex];
      double interpolation;
      double nextScaledPosition;
      // The entry after index 99 is the end of the data, which is 256 on the table's scale.
      if (prevTableIndex == 99) {
        nextScaledPosition = 256.0;
      } else {
        nextScaledPosition = table[prevTableIndex + 1];
      }

      // Linear interpolation between the two neighbouring table entries.
      interpolation = (nextScaledPosition - prevScaledPosition) * (percent - prevTableIndex);
      scaledPosition = prevScaledPosition + interpolation;
    }

    // Table values run from 0 to 256 across the data. For example, 62 over 25,600 bytes gives
    // 6,200.
    scaledPosition = (scaledPosition / 256.0) * dataSizeBytes;

    scaledPosition = Math.round(scaledPosition);
    // Keeps the offset within blockBytes and dataSizeBytes - 1.
    long clampedOffset = MediaUtil.constrainValue(
        (long) scaledPosition, blockBytes, dataSizeBytes - 1);
    SeekPosition point = new SeekPosition(clampedTimeUs, dataStartOffset + clampedOffset);
    return new SeekPositions(point, point);
  }

  @Override
  public long getOffsetForTime(long position) {
    long positionOffset;
    positionOffset = position - dataStartOffset;
    if (!isSeekable() || (positionOffset <= blockBytes)) {
      return 0;
    }

    long[] table = seekTable;
    com.google.android.gms.internal.ads.c_2.e(table);
    double scaledPosition = positionOffset * 256.0 / dataSizeBytes;
    // Entry i stands for i percent of the duration. For example, index 25 of 10,000,000 us is
    // 2,500,000.
    int prevTableIndex = MediaUtil.binarySearchFloor(table, ((long) scaledPosition), true, true);
    long prevTimeUs = (durationUs * prevTableIndex) / 100;
    long nextTimeUs;
    long prevScaledPosition = table[prevTableIndex];
    int nextTableIndex = prevTableIndex + 1;
    nextTimeUs = (durationUs * nextTableIndex) / 100;
    long lastScaledPosition = 256;
    long nextScaledPosition;
    if (prevTableIndex == 99) {
      nextScaledPosition = lastScaledPosition;
    } else {
      nextScaledPosition = table[nextTableIndex];
    }

    double interpolateFraction = 0.0;
    // Equal neighbours would divide by zero, so the fraction stays 0 and the earlier time is
    // returned.
    if (!(prevScaledPosition == nextScaledPosition)) {
      double positionDelta = nextScaledPosition - prevScaledPosition;
      interpolateFraction = (scaledPosition - prevScaledPosition) / positionDelta;
    }

    return Math.round((nextTimeUs - prevTimeUs) * interpolateFraction) + prevTimeUs;
  }
}
