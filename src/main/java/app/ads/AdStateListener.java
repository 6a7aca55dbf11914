/*
 * Callbacks for an ad being opened, started, completed, left or loaded.
 */
package app.ads;

public interface AdStateListener {
	void onAdOpened();

	void onAdStarted();

	void onAdCompleted();

	void onAdLeftApplication();

	void onAdLoaded();
}
