// Stand-in for Unity Ads' SignalsHandler (handed in by the Unity Ads host): receives the collected
// GMA signals as JSON, or the reason none could be collected.
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
