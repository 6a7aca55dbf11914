/*
 * Serves two roles. As the refresh listener it resets paging and reloads page 1 as a refresh. As
 * the loadingState observer it turns off the refresh indicator when flag s is set, and it clears
 * the view model's loading flag once the status is no longer LOADING.
 */
package app.games;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanletec.core.Status;

public final class GamesRefreshObserver
        implements SwipeRefreshLayout.OnRefreshListener, Observer<Status> {

    public final GamesFragment fragment;

    public GamesRefreshObserver(GamesFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pagination.reset();
        fragment.gamesViewModel.loadPage(1, true);
    }

    @Override
    public void onChanged(Status loading) {
        SwipeRefreshLayout swipeRefresh = fragment.gamesBinding.swipeRefresh;
        if (swipeRefresh.s) {
            swipeRefresh.setRefreshing(false);
        }

        if (loading != Status.LOADING) {
            fragment.gamesViewModel.setLoading(false);
        }
    }
}
