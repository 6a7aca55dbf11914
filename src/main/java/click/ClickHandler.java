/*
 * Lets many views share one callback: each handler pairs the callback with a fixed id and forwards
 * every click as that id plus the clicked view.
 */
package click;

import android.view.View;

/**
 * A click listener that reports its view under a fixed id to the binding that made it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public ClickHandler(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The id set at construction tells the callback which handler fired.
        callback.onClick(id, view);
    }

    public interface ClickCallback {
        void onClick(int id, View view);
    }
}
