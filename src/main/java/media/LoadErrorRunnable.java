/*
 * Holds the arguments of one onLoadError call so the call can run later as a Runnable. windowIndex
 * and mediaPeriodId are not captured: run reads them from the dispatcher when it executes, so the
 * listener sees their values at that moment.
 */
package media;

import java.io.IOException;

import app.ads.EventData;
import app.ads.LoadInfo;
import app.ads.MediaEventDispatcher;
import app.ads.MediaEventListener;

public final class LoadErrorRunnable implements Runnable {
	public final MediaEventDispatcher dispatcher;
	public final MediaEventListener listener;
	public final LoadInfo loadInfo;
	public final EventData data;
	public final IOException error;
	public final boolean wasCanceled;

	public LoadErrorRunnable(MediaEventDispatcher dispatcher, MediaEventListener listener, LoadInfo loadInfo,
	                         EventData data, IOException error, boolean wasCanceled) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.loadInfo = loadInfo;
		this.data = data;
		this.error = error;
		this.wasCanceled = wasCanceled;
	}

	@Override
	public void run() {
		listener.onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, data, error, wasCanceled);
	}
}
