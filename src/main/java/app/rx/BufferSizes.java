/*
 * Holds the default buffer size, read once from rx2.buffer-size.
 */
package app.rx;

public final class BufferSizes {
    /**
     * Missing property gives 128; Math.max turns 0 or a negative value into 1.
     */
    public static int defaultSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
