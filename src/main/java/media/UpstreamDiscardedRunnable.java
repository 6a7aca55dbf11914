/*
 * Holds the arguments of one onUpstreamDiscarded call for later execution. run reads the
 * dispatcher's windowIndex and mediaPeriodId at that moment, not at construction.
 */
package media;

import app.ads.EventData;
import app.ads.MediaEventDispatcher;
import app.ads.MediaEventListener;

public final class UpstreamDiscardedRunnable implements Runnable {
	public final MediaEventDispatcher dispatcher;
	public final MediaEventListener listener;
	public final EventData data;

	public UpstreamDiscardedRunnable(MediaEventDispatcher dispatcher, MediaEventListener listener, EventData data) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.data = data;
	}

	@Override
	public void run() {
		listener.onUpstreamDiscarded(dispatcher.windowIndex, dispatcher.mediaPeriodId, data);
	}
}
