/*
 * At construction, copies the source's timeout into a new okio Timeout, and its deadline only if
 * it has one.
 */
package http;

import java.util.concurrent.TimeUnit;

/** A call's timeout, copied from the okio.Timeout of the call it belongs to. */
public class Timeout extends okio.Timeout {

    public Timeout(okio.Timeout source) {
        timeout(source.timeoutNanos(), TimeUnit.NANOSECONDS);
        if (source.hasDeadline()) {
            deadlineNanoTime(source.deadlineNanoTime());
        }
    }
}
