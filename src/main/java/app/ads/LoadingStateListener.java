/*
 * Called when loading changes, with the prepare flag and the count of ad items loading.
 */
package app.ads;

public interface LoadingStateListener {
	void onLoadingChanged(boolean prepareReceived, long loadingAdMediaItemsCount);
}
