// Stand-in for the Google Mobile Ads SDK's banner ad manager (shrunk z_2, BaseAdView.q): it holds
// the unit, the size and the ad controller i, made on the first load.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.BaseAdView;

import app.ads.ui;
import b5.AdService;
import b5.f_2;
import b5.k_2;

public class z_2 {
    public final BaseAdView a;
    public String b;
    public f_2 c;
    public ui i;

    public z_2(BaseAdView view) {
        a = view;
    }

    public void a(b5.e_2 request) {
        k_2 error = AdService.check(b, request);
        // The SDK's loadAd throws IllegalStateException for a missing size or unit ID; here it
        // only logs.
        if (error == null && (c == null || c.a <= 0 || c.b <= 0)) {
            error = new k_2(AdService.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad size is not set or invalid.", b5.a_2.DOMAIN);
        }
        if (error != null) {
            Log.w("Ads", "Banner failed to load: " + error);
            return;
        }
        if (i == null) {
            i = new ui(a);
        }
        i.a(c);
    }
}
