// Stand-in for the Google Mobile Ads SDK's application-context holder (shrunk app.ads.j90).
package app.ads;

import android.content.Context;

public class j90 {
    public static j90 s;

    public final int a;
    public Context b;
    public Object c;

    public j90(int capacity) {
        a = capacity;
    }

    public void j(Context context, Object options) {
        if (b == null) {
            b = context.getApplicationContext();
            c = options;
        }
    }
}
