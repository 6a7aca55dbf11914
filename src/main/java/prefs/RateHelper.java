/*
 * Wraps the private preferences file "rate_helper". setRated starts a fresh editor, sets "isRate"
 * to true and calls apply, which writes to disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the rate prompt's state: "countForRate" (launches counted) and "isRate" (rated).
 */
public class RateHelper {
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public RateHelper(Context context) {
        prefs = context.getSharedPreferences("rate_helper", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setRated() {
        editor = prefs.edit();
        editor.putBoolean("isRate", true);
        editor.apply();
    }
}
