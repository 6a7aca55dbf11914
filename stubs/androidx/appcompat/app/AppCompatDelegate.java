// Stand-in for androidx.appcompat.app.AppCompatDelegate: the toolbar becomes the window's action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // The toolbar becomes the platform action bar through Activity.setActionBar, not
        // AppCompat's own support action bar.
        activity.setActionBar(toolbar);
    }
}
