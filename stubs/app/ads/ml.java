// Stand-in for the Google Mobile Ads SDK's flag registry (shrunk app.ads.ml). Flags keep their
// defaults unless a value is set; a(Context) makes the registry ready for reads.
package app.ads;

import android.content.Context;

import java.util.HashMap;

public class ml {
    /** Whether the SDK's start functionality is on for this session. */
    public static final hl<Boolean> j3 = new hl<>("gads:init:enabled", true);

    public final HashMap<String, Object> values = new HashMap<>();
    public Context context;

    public static void a(Context context) {
        bi.d.c.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public <T> T a(hl<T> flag) {
        Object value = values.get(flag.a);
        return value != null ? (T) value : flag.b;
    }
}
