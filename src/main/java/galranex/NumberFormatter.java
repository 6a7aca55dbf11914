/*
 * Shortens an int for display with a k, M or G suffix and at most one decimal place. For example,
 * 1500 finds the 1000 entry, 1500 / 100 = 15, and 15 / 10.0 = 1.5, so it returns 1.5k.
 */
package galranex;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class NumberFormatter {

    public final static NavigableMap<Integer, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000, "k");
        SUFFIXES.put(1_000_000, "M");
        SUFFIXES.put(1_000_000_000, "G");
    }

    public static String formatCount(int value) {
        // MIN_VALUE has no positive counterpart in int, so it is moved up by one before being
        // negated.
        if (value == Integer.MIN_VALUE) return formatCount(Integer.MIN_VALUE + 1);
        if (value < 0) return "-" + formatCount(-value);
        if (value < 1000) return Long.toString(value);

        Map.Entry<Integer, String> e = SUFFIXES.floorEntry(value);
        if (e == null) {
            return null;
        }
        int divideBy = e.getKey();
        String suffix = e.getValue();

        // Keeps one digit below the unit. For example, 12345 / 100 = 123, which is at least 100,
        // so no decimal is shown and the result is 12k; 2000 gives 20, whose decimal is zero, so
        // the result is 2k.
        long truncated = value / (divideBy / 10);
        boolean hasDecimal = truncated < 100 && ((double) truncated / 10) != truncated / 10;
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
}
