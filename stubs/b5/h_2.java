// Stand-in for the Google Mobile Ads SDK's AdView (shrunk b5.h_2): a banner built in code.
package b5;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class h_2 extends BaseAdView {
    public h_2(Context context) {
        super(context);
    }

    /** Loads a banner into this view. */
    public void a(e_2 request) {
        q.a(request);
    }
}
