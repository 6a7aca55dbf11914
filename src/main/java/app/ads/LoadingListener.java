/*
 * Callback that receives whether prepare arrived and how many ad media items are loading.
 */
package app.ads;

public interface LoadingListener {
	void notifyPlayback(boolean prepareReceived, long loadingAdMediaItemsCount);
}
