/*
 * verifyPositive returns value unchanged for inline use; zero or below throws, e.g. "count > 0
 * required but it was 0".
 */
package validation;

public final class Preconditions {

    public static int verifyPositive(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
