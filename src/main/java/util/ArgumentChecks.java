/*
 * Checks a function's argument count.
 */
package util;

import java.util.List;

public final class ArgumentChecks {

    /** Throws IllegalArgumentException unless the function got exactly count arguments. */
    public static void requireCount(String function, int count, List<?> arguments) {
        if (arguments.size() != count) {
            // For example, requireCount("max", 2, [x]) throws "max takes 2 argument(s), got 1".
            throw new IllegalArgumentException(String.format("%s takes %d argument(s), got %d", function, count, arguments.size()));
        }
    }
}
