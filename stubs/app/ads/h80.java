// Stand-in for the Google Mobile Ads SDK's initialization status (shrunk app.ads.h80): the SDK's
// own adapter is ready; no mediation adapters are installed.
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.a0_2;

import java.util.Collections;
import java.util.Map;

public class h80 implements InitializationStatus {
    public final a0_2 a;

    public h80(a0_2 settings) {
        a = settings;
    }

    @Override
    public Map<String, String> getAdapterStatusMap() {
        return Collections.singletonMap("com.google.android.gms.ads.MobileAds", "READY");
    }
}
