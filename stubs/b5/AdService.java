// Stand-in for the Google Mobile Ads service itself (no network): it answers ad requests and
// plays full-screen ads by firing their callbacks in the SDK's order. The base of j5.a_2, q5.b_2
// and AppOpenAd.
package b5;

import android.app.Activity;
import android.util.Log;

public abstract class AdService {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_AD_REUSED = 1;
    public static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;

    public final String adUnitId;
    public j_2 callback;
    public boolean shown;

    protected AdService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The error a request for this unit gets, or null when it can be served. */
    public static k_2 check(String adUnitId, e_2 request) {
        if (request == null || adUnitId == null || adUnitId.trim().isEmpty()) {
            return new k_2(ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id or request.", a_2.DOMAIN);
        }
        // Any non-blank unit id is served at once here with no network request, so no-fill or
        // network errors never come back.
        Log.i("Ads", "Ad request served for " + adUnitId);
        return null;
    }

    /** Shows the ad once: shown, impression, the reward if any, dismissed. */
    protected final void present(Activity activity, Runnable reward) {
        j_2 cb = callback != null ? callback : new j_2() { };
        if (shown) {
            cb.b(new a_2(ERROR_CODE_AD_REUSED, "The ad has already been shown.", a_2.DOMAIN));
        } else if (activity == null || activity.isFinishing()) {
            cb.b(new a_2(ERROR_CODE_APP_NOT_FOREGROUND, "The app is not in the foreground.", a_2.DOMAIN));
        } else {
            shown = true;
            cb.d();
            cb.c();
            if (reward != null) {
                reward.run();
            }
            cb.a();
        }
    }
}
