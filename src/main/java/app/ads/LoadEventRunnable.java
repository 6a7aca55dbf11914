/*
 * Wraps one load event for one listener in a Runnable so it can be posted to another thread. When
 * run executes, it reads the dispatcher's window index and media period id as they are at that
 * moment, not as they were when the runnable was built.
 */
package app.ads;

/** Tells one listener of a load start (kind 0), completion (1) or cancellation (2). */
public final class LoadEventRunnable implements Runnable {
	public final MediaEventDispatcher dispatcher;
	public final MediaEventListener listener;
	public final LoadInfo loadInfo;
	public final EventData data;
	public final int kind;

	public LoadEventRunnable(MediaEventDispatcher dispatcher, MediaEventListener listener, LoadInfo loadInfo,
	                         EventData data, int kind) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.loadInfo = loadInfo;
		this.data = data;
		this.kind = kind;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, data);
				break;
			case 1:
				listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, data);
				break;
			// Any kind other than 0 or 1 also reports a cancellation.
			default:
				listener.onLoadCanceled(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, data);
		}
	}
}
