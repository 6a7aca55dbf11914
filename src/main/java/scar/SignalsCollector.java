/*
 * A single collectSignals method that takes a context, interstitial and rewarded name arrays, and
 * a handler.
 */
package scar;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public interface SignalsCollector {

    void collectSignals(Context context, String[] interstitials, String[] rewarded, SignalsHandler handler);
}
