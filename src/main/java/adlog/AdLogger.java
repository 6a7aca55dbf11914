/*
 * Logs to Android's log under the tag "Ads", at error or warning level, with the throwable
 * attached.
 */
package adlog;

import android.util.Log;

public final class AdLogger {
	public static final String TAG = "Ads";

	public static void error(String message, Throwable error) {
		Log.e(TAG, message, error);
	}

	public static void warn(String message, Throwable error) {
		Log.w(TAG, message, error);
	}
}
