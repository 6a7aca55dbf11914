/*
 * RecentFragment passes instances to setOnRefreshListener and to loadingState. a handles a swipe
 * refresh, and j handles each new loading state.
 */
package torlavel;

import androidx.lifecycle.r_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanletec.core.LoadState;

public final class RefreshObserver implements SwipeRefreshLayout.h_2, r_2 {
    public final RecentFragment fragment;

    @Override
    public void a() {
        RecentFragment fragment = this.fragment;
        fragment.loadPictures();
        fragment.loadFavorites();
        RecentViewModel viewModel = fragment.recentViewModel;
        viewModel.fetchPictures(viewModel.items, true);
    }

    /**
     * The refresh indicator is turned off whenever s is set, whatever the state; loading is
     * cleared only for states other than LOADING.
     */
    @Override
    public void j(Object obj) {
        RecentFragment fragment = this.fragment;
        LoadState state = (LoadState) obj;
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeBinding.swipeRefresh;
        if (swipeRefreshLayout.s) {
            fragment.swipeBinding.swipeRefresh.setRefreshing(false);
        }
        if (state != LoadState.LOADING) {
            fragment.recentViewModel.setLoading(false);
        }
    }

    public RefreshObserver(RecentFragment recentFragment, int i) {
        this.fragment = recentFragment;
    }
}
