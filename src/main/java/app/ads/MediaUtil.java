/*
 * Small numeric and threading helpers: clamping, floor search over a sorted array, and running a
 * task on a handler's thread.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class MediaUtil {
	public static long constrainValue(long value, long min, long max) {
		// If min is above max, the result is always min.
		return Math.max(min, Math.min(value, max));
	}

	/**
	 * Index of the last element below value, or of the first one equal to it when inclusive; -1 if
	 * none, or 0 when stayInBounds.
	 */
	public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
		// The array must be sorted ascending, or the search result means nothing.
		int index = Arrays.binarySearch(array, value);
		if (index < 0) {
			// Not found: binarySearch gave -(insertion point) - 1, so this yields insertion point
			// - 1. For {10, 20, 30} and 25 the insertion point is 2, so the result is 1.
			index = -(index + 2);
		} else {
			// Found: step back past every equal copy. For {10, 20, 20, 30} and 20 this stops at 0,
			// and inclusive moves it to 1.
			while (--index >= 0 && array[index] == value) {
			}
			if (inclusive) index++;
		}
		return stayInBounds ? Math.max(0, index) : index;
	}

	/** Runs the task now when already on the handler's thread, else posts it. */
	public static boolean postOrRun(Handler handler, Runnable runnable) {
		// A dead looper thread would never run the task, so return false instead of posting.
		if (!handler.getLooper().getThread().isAlive()) {
			return false;
		}
		// Already on the handler's thread: the task runs synchronously and finishes before this
		// returns.
		if (handler.getLooper() == Looper.myLooper()) {
			runnable.run();
			return true;
		}
		return handler.post(runnable);
	}
}
