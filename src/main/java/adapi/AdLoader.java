/*
 * Loads an ad and reports to an AdLoadListener, then shows it on an Activity.
 */
package adapi;

import android.app.Activity;

public interface AdLoader {

    void load(AdLoadListener adLoadListener);

    void show(Activity activity);
}
