/*
 * Loads category pages from the repository and publishes each outcome through the games, status,
 * loadingState and refreshEvent fields, which GamesFragment observes. The constructor requests the
 * first page as soon as the view model is built. A failure stores a RetryRunnable that holds the
 * same page and refresh flag, for retry.
 */
package app.games;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanletec.core.Status;

import app.api.ApiObserver;
import app.catalog.RetryRunnable;
import app.model.CategoryPage;
import app.paging.PagedListViewModel;

public class GamesViewModel
        extends PagedListViewModel<CategoryPage.Category, MessageListener> {

    private GamesViewModel(String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
        loadPage(1, false);
    }

    /**
     * A call made while a request is pending is dropped, not queued; a refresh cancels the pending
     * request instead, whose result would land in the refreshed list.
     */
    public synchronized void loadPage(int page, boolean refresh) {
        if (refresh) {
            disposables.clear();
        }
        // Example: loadPage(2, false) while status is LOADING does nothing, while loadPage(1,
        // true) in the same state goes ahead.
        if (refresh || status.d() != Status.LOADING) {
            pc.a_2 disposable = disposables;
            nc.e_2 observable = repository.getPage(page)
                    .d(cd.a_2.a).a(oc.a_2.a());
            ApiObserver observer = new ApiObserver() {
                @Override
                public void d(Object jsonFile) {
                    CategoryPage response = (CategoryPage) jsonFile;
                    // Only page 1 feeds loadingState and, on a refresh, refreshEvent; later pages
                    // only update hasMore, games and status.
                    if (page == 1) {
                        if (refresh) {
                            refreshEvent.i(Boolean.TRUE);
                        }
                        loadingState.i(Status.SUCCESS);
                    }
                    hasMore = response.getNext() != null;
                    games.i(response.getResults());
                    // EMPTY is decided by response.getCount(), not by the size of getResults().
                    if (response.getCount() == 0) {
                        status.i(Status.EMPTY);
                    } else {
                        status.i(Status.SUCCESS);
                    }
                }

                @Override
                public void b(Throwable error) {
                    status.i(Status.ERROR);
                    loadingState.i(Status.ERROR);
                    setRetryAction(new RetryRunnable(GamesViewModel.this, page, refresh));
                }
            };
            // The observer is subscribed and then added to disposables, so a refresh can clear it;
            // LOADING is recorded last.
            observable.b(observer);
            disposable.b(observer);
            status.i(Status.LOADING);
        }
    }

    public static class GamesViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        public final String baseUrl;
        public final String gameName;
        public final String packageName;

        public GamesViewModelFactory(String baseUrl, String packageName, String gameName) {
            this.baseUrl = baseUrl;
            this.packageName = packageName;
            this.gameName = gameName;
        }

        /**
         * Builds a GamesViewModel whatever class is requested, passing the three strings in
         * constructor order.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new GamesViewModel(baseUrl, packageName, gameName);
        }
    }
}
