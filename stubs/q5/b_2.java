// Stand-in for the Google Mobile Ads SDK's RewardedAd (shrunk q5.b_2).
package q5;

import android.app.Activity;
import android.content.Context;

import b5.AdService;
import b5.k_2;

public class b_2 extends AdService {
    public b_2(String adUnitId) {
        super(adUnitId);
    }

    /** Load: the callback gets the ad, or the error when the request cannot be served. */
    public static void a(Context context, String adUnitId, b5.e_2 request, c_2 loadCallback) {
        k_2 error = check(adUnitId, request);
        if (error != null) {
            loadCallback.a(error);
        } else {
            loadCallback.b(new b_2(adUnitId));
        }
    }

    /** Sets the full-screen content callback. */
    public void b(b5.j_2 callback) {
        this.callback = callback;
    }

    /** Show; the user earns the reward before the ad is dismissed. */
    public void c(Activity activity, b5.o_2 rewardListener) {
        // Always pays type reward, amount 1; the SDK reports the reward set for the ad unit.
        present(activity, () -> rewardListener.e(new a_2("reward", 1)));
    }
}
