/*
 * Trims a throwable's stack trace in place and returns the same throwable, for chaining.
 */
package errors;

import java.util.Arrays;

public final class StackTraces {

    /** Drops the frames up to and including the last one of the class named, so the trace starts at its caller. */
    public static <T extends Throwable> T sanitize(T throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        // last stays -1 when the class never appears, so copyOfRange(stack, 0, n) keeps the whole
        // trace. With frames [A, X, B, X, C] and X dropped, only [C] is left.
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
