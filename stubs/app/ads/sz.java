// Stand-in for the Google Mobile Ads SDK's main-thread handler holder (shrunk app.ads.sz).
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class sz {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
