/*
 * Pairs a MediaEventListener with a Handler, both final and fixed at construction.
 */
package app.ads;

import android.os.Handler;

public final class ListenerAndHandler {
	public final Handler handler;
	public final MediaEventListener listener;

	public ListenerAndHandler(Handler handler, MediaEventListener listener) {
		this.handler = handler;
		this.listener = listener;
	}
}
