/*
 * Bridges a view's scroll events to a listener that it holds only weakly, so registering this
 * observer keeps neither the view nor the listener alive.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** Forwards scroll events to the listener while the view lives; unregisters once it is gone. */
public final class ScrollChangedObserver implements ViewTreeObserver.OnScrollChangedListener {
	public final WeakReference<View> viewRef;
	public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

	public ScrollChangedObserver(View view, ViewTreeObserver.OnScrollChangedListener listener) {
		viewRef = new WeakReference<>(view);
		listenerRef = new WeakReference<>(listener);
	}

	/**
	 * Returns null when the view has been collected or its observer is no longer alive, because a
	 * dead ViewTreeObserver throws on removal.
	 */
	public final ViewTreeObserver getObserver() {
		View view = viewRef.get();
		if (view == null) {
			return null;
		}
		ViewTreeObserver observer = view.getViewTreeObserver();
		return observer != null && observer.isAlive() ? observer : null;
	}

	@Override
	public void onScrollChanged() {
		ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
		if (listener != null) {
			listener.onScrollChanged();
			return;
		}
		// The listener has been collected: detach from the view so this observer stops being
		// called.
		ViewTreeObserver observer = getObserver();
		if (observer != null) {
			observer.removeOnScrollChangedListener(this);
		}
	}
}
