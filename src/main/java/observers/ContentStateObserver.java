/*
 * Forwards each Status delivered by LiveData to the adapter's setNetworkState.
 */
package observers;

import androidx.lifecycle.Observer;

import com.lanletec.core.Status;

import app.ui.StatefulListAdapter;

/**
 * Shows a list's content state as its footer row (loading, retry, empty).
 */
public final class ContentStateObserver implements Observer<Status> {
    public final StatefulListAdapter<?, ?, ?> adapter;

    public ContentStateObserver(StatefulListAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Status status) {
        apply(adapter, status);
    }

    /**
     * Static, so ScreenObserver's kind 2 reuses the same step without creating an observer.
     */
    public static void apply(StatefulListAdapter<?, ?, ?> adapter, Status status) {
        adapter.setNetworkState(status);
    }
}
