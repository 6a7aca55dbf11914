// Stand-in for the Google Mobile Ads SDK's start-status callback (shrunk app.ads.kk).
package app.ads;

import com.google.android.gms.internal.ads.a0_2;

public class kk {
    public final a0_2 a;

    public kk(a0_2 settings) {
        a = settings;
    }

    /** The service has started. */
    public void a() {
        a.f(new h80(a));
    }
}
