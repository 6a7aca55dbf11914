// Stand-in for the Google Mobile Ads SDK's logger (shrunk d.i_2).
package d;

import android.util.Log;

public class i_2 {
    public static final String TAG = "Ads";

    public static void n(String message) {
        Log.i(TAG, message);
    }

    public static void v(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void y(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
