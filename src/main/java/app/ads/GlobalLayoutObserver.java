/*
 * The view and the listener are held only weakly, so registering this observer keeps neither of
 * them alive.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** Forwards layout events to the listener while the view lives; unregisters once it is gone. */
public final class GlobalLayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
	public final WeakReference<View> viewRef;
	public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

	public GlobalLayoutObserver(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
		viewRef = new WeakReference<>(view);
		listenerRef = new WeakReference<>(listener);
	}

	public final ViewTreeObserver getObserver() {
		View view = viewRef.get();
		if (view == null) {
			return null;
		}
		ViewTreeObserver observer = view.getViewTreeObserver();
		// Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so a dead
		// observer is treated as none.
		return observer != null && observer.isAlive() ? observer : null;
	}

	@Override
	public void onGlobalLayout() {
		ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
		if (listener != null) {
			listener.onGlobalLayout();
			return;
		}
		// The listener has been collected, so this observer removes itself if the view and its
		// observer still exist. Later layouts then stop calling it.
		ViewTreeObserver observer = getObserver();
		if (observer != null) {
			observer.removeOnGlobalLayoutListener(this);
		}
	}
}
