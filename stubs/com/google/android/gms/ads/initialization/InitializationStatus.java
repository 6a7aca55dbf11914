// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the state of each ad adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * Values are plain strings here, not the SDK's AdapterStatus objects.
     */
    Map<String, String> getAdapterStatusMap();
}
