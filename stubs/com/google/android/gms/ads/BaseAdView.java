// Stand-in for the Google Mobile Ads SDK's BaseAdView: a banner slot whose ad manager is q.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.z_2;

public class BaseAdView extends FrameLayout {
    public final z_2 q;

    public BaseAdView(Context context) {
        super(context);
        q = new z_2(this);
    }

    public void setAdUnitId(String adUnitId) {
        // Unlike the SDK, which throws once a unit ID is set, a second call simply overwrites it.
        q.b = adUnitId;
    }

    public void setAdSize(b5.f_2 adSize) {
        q.c = adSize;
    }
}
