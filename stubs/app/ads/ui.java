// Stand-in for the Google Mobile Ads SDK's banner ad controller (shrunk app.ads.ui): it puts a
// plain placeholder banner into its view, and follows the activity's resume, pause and destroy.
package app.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ui {
    public final ViewGroup a;
    public TextView b;
    public boolean paused;
    public boolean destroyed;

    public ui(ViewGroup adView) {
        a = adView;
    }

    /** Shows the banner of the given size. */
    public void a(b5.f_2 size) {
        if (destroyed) {
            return;
        }
        if (b == null) {
            b = new TextView(a.getContext());
            b.setText("Ad");
            b.setGravity(Gravity.CENTER);
            b.setTextColor(Color.rgb(0x42, 0x42, 0x42));
            b.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            a.addView(b);
        }
        b.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size.a(a.getContext())));
    }

    /** Resume. */
    public void g() {
        paused = false;
    }

    /** Pause. */
    public void d() {
        paused = true;
    }

    /** Destroy: the banner is taken away. */
    public void c() {
        destroyed = true;
        if (b != null) {
            a.removeView(b);
            b = null;
        }
    }
}
