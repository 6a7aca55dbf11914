/*
 * One shared instance serves as the completion listener for the ads SDK start; its callback
 * ignores the status and does nothing.
 */
package listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's listener for the ads SDK start; nothing waits on it, ads load on their own.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
