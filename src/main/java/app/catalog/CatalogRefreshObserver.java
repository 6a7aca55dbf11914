/*
 * One object serves as both the swipe-to-refresh listener and the observer of the view model's
 * refresh status, for a single CatalogFragment.
 */
package app.catalog;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanletec.core.Status;

public final class CatalogRefreshObserver
        implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final CatalogFragment fragment;

    @Override
    public void onRefresh() {
        CatalogFragment fragment = this.fragment;
        // Pictures and favorites are reloaded and the pagination counter is reset before page 1 is
        // requested as a reload, which cancels any page still loading.
        fragment.loadPictures();
        fragment.loadFavorites();
        fragment.paginationListener.reset();
        fragment.catalogViewModel.loadPage(1, true);
    }

    @Override
    public void onChanged(Object o) {
        CatalogFragment fragment = this.fragment;
        // Any value other than a Status fails this cast. The spinner is hidden on every update,
        // but the view model's refreshing flag is cleared only once loading has ended.
        Status state = (Status) o;
        if (fragment.catalogBinding.refreshLayout.s) {
            fragment.catalogBinding.refreshLayout.setRefreshing(false);
        }
        if (state != Status.LOADING) {
            fragment.catalogViewModel.setRefreshing(false);
        }
    }

    // kind is not read; callers pass 0 for the refresh listener and 1 for the status observer
    public CatalogRefreshObserver(CatalogFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
