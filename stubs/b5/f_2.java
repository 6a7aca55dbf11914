// Stand-in for the Google Mobile Ads SDK's AdSize (shrunk b5.f_2): width and height in dp.
package b5;

import android.content.Context;
import android.util.TypedValue;

public class f_2 {
    /** BANNER, 320x50. */
    public static final f_2 i = new f_2(320, 50);
    /** INVALID, 0x0: no ad fits it. */
    public static final f_2 q = new f_2(0, 0);

    public final int a;
    public final int b;
    /** Anchored adaptive size. */
    public boolean d_4;

    public f_2(int width, int height) {
        a = width;
        b = height;
    }

    /** Height in pixels. */
    public int a(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, b, context.getResources().getDisplayMetrics());
    }
}
