/*
 * Wraps the view in a WeakReference at construction; getView returns the view only while something
 * else still holds it.
 */
package tracker;

import android.view.View;

import java.lang.ref.WeakReference;

/** Tracks one view without keeping it alive; getView is null once the view is gone. */
public class Tracker {
    public final WeakReference<View> view;

    public Tracker(View view) {
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        return view.get();
    }
}
