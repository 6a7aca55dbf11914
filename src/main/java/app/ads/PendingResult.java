/*
 * The status starts at 0 and lives in an AtomicInteger, so threads can change it atomically.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicInteger;

/** Status of a pending result: 0 pending, 1 ready, -1 failed. */
public final class PendingResult {
	public final AtomicInteger status = new AtomicInteger();
}
