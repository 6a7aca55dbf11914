/*
 * Turns a load result code from 1 to 4 into the text name that gets reported.
 */
package app.results;

public final class LoadResultNames {
    private static final String[] NAMES = {"ad_loaded", "missing_adapter", "timeout", "invalid_data"};

    /** The name of load result 1 to 4 as the after-load trackers report it. */
    public static String nameOf(int result) {
        // Shifts to a zero-based index, so 1 gives ad_loaded and 4 gives invalid_data; 0, 5 or a
        // negative code throws ArrayIndexOutOfBoundsException.
        return NAMES[result - 1];
    }
}
