/*
 * Callbacks for loading, failing to load, opening, impression, failing to show and closing an ad.
 */
package adevents;

public interface AdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdImpression();

    void onAdFailedToShow(int code, String message);

    void onAdClosed();
}
