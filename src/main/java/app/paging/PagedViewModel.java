/*
 * Base view model for paged lists. It holds four q_2 fields for status, refresh status, the reload
 * flag and pages, plus a hasMore flag. It also keeps a stored Task that retry runs once.
 */
package app.paging;

import androidx.lifecycle.q_2;

import com.lanletec.core.Status;

import java.util.List;

import app.action.Task;
import app.ui.BaseViewModel;

/**
 * Base of the paged lists: each loaded page is posted to items; status tells loading, empty,
 * error; refreshStatus and reloaded follow page 1.
 */
public abstract class PagedViewModel<T, N> extends BaseViewModel<N> {
    public final q_2<Status> status = new q_2<>();
    public final q_2<Status> refreshStatus = new q_2<>();
    public final q_2<Boolean> reloaded = new q_2<>();
    public final q_2<List<T>> items = new q_2<>();
    public boolean hasMore;
    public Task retryAction;

    public PagedViewModel(String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
    }

    public void setRetryAction(Task task) {
        retryAction = task;
    }

    /**
     * Replays the failed load once.
     */
    public void retry() {
        // Cleared before running, so a second retry does nothing unless the task stores a new
        // action again, for example after failing once more.
        Task task = retryAction;
        retryAction = null;
        if (task != null) {
            task.run();
        }
    }

    public void setRefreshing(boolean refreshing) {
        // Passes straight to setLoading, so refreshing and loading share one state.
        setLoading(refreshing);
    }
}
