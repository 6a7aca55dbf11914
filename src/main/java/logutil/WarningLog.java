/*
 * Logs prefix followed by value as an Android warning; capacity only presizes the builder.
 */
package logutil;

import android.util.Log;

public final class WarningLog {
	public static void warn(int capacity, String prefix, int value, String tag) {
		Log.w(tag, new StringBuilder(capacity).append(prefix).append(value).toString());
	}
}
