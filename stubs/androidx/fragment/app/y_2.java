// Stand-in for androidx.fragment.app.FragmentHostCallback (shrunk y_2): the activity that hosts fragments.
package androidx.fragment.app;

import android.app.Activity;

public class y_2 {
    public final Activity activity;
    /** the fragment whose permission request is running */
    public Fragment requester;

    public y_2(Activity activity) {
        this.activity = activity;
    }

    /** shouldShowRequestPermissionRationale */
    public boolean k(String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** onSupportInvalidateOptionsMenu */
    public void l() {
        activity.invalidateOptionsMenu();
    }
}
