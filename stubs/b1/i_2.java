// Stand-in for a Google Mobile Ads SDK runnable (shrunk b1.i_2): tells one listener that the SDK
// start is complete, with the settings' status.
package b1;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.a0_2;

public class i_2 implements Runnable {
    public final a0_2 a;
    public final OnInitializationCompleteListener b;

    public i_2(a0_2 settings, OnInitializationCompleteListener listener) {
        a = settings;
        b = listener;
    }

    @Override
    public void run() {
        b.onInitializationComplete(a.g);
    }
}
