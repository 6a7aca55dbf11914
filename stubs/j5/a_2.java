// Stand-in for the Google Mobile Ads SDK's InterstitialAd (shrunk j5.a_2).
package j5;

import android.app.Activity;
import android.content.Context;

import b5.AdService;
import b5.k_2;

public class a_2 extends AdService {
    public a_2(String adUnitId) {
        super(adUnitId);
    }

    /** Load: the callback gets the ad, or the error when the request cannot be served. */
    public static void a(Context context, String adUnitId, b5.e_2 request, b_2 loadCallback) {
        // Calls back before returning and ignores context, unlike the SDK, whose load answers
        // asynchronously.
        k_2 error = check(adUnitId, request);
        if (error != null) {
            loadCallback.a(error);
        } else {
            loadCallback.b(new a_2(adUnitId));
        }
    }

    /** Sets the full-screen content callback. */
    public void b(b5.j_2 callback) {
        this.callback = callback;
    }

    /** Show. */
    public void d(Activity activity) {
        present(activity, null);
    }
}
