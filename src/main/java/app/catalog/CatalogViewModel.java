/*
 * Loads one game's catalog page by page from the repository and publishes the results through
 * inherited LiveData. items receives each page's results, status carries the list state, and
 * refreshStatus and reloaded report the first page of a refresh. Building the model starts loading
 * page 1, and the factory passes its three strings through to the constructor.
 */
package app.catalog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanletec.core.Status;

import app.mainthread.MainThreadScheduler;
import app.model.ItemCollection;
import app.model.Page;
import app.observer.ResultObserver;
import app.paging.PagedViewModel;
import app.scheduler.BackgroundSchedulers;

public class CatalogViewModel
        extends PagedViewModel<ItemCollection, Object> {

    public CatalogViewModel(
            String baseUrl,
            String packageName,
            String gameName) {
        super(baseUrl,packageName,gameName);
        loadPage(1,false);
    }

    public synchronized void loadPage(int page, boolean reload) {
        // Calls made while status holds LOADING are dropped, not queued. A reload cancels the
        // pending page instead, whose result would land in the refreshed list.
        if (reload) {
            disposables.clear();
        }
        if (reload || status.getValue() != Status.LOADING) {
            // On failure, both status values become ERROR, and a RetryRunnable is stored that
            // repeats this exact page and reload flag.
            ResultObserver observer = new ResultObserver() {
                @Override
                public void onError(Throwable t) {
                    status.i(Status.ERROR);
                    refreshStatus.i(Status.ERROR);
                    setRetryAction(new RetryRunnable(CatalogViewModel.this, page, reload));
                }

                @Override
                public void onSuccess(Object obj) {
                    Page paging = (Page) obj;
                    // Only page 1 reports to the refresh state. For example, a reload of page 1
                    // sets reloaded and refreshStatus, while page 3 with a null next only sets
                    // hasMore to false and publishes its results.
                    if (page == 1) {
                        if (reload) {
                            reloaded.i(true);
                        }
                        refreshStatus.i(Status.SUCCESS);
                    }
                    hasMore = paging.getNext() != null;
                    items.i(paging.getResults());
                    // EMPTY depends on the page's count, not on the size of its results.
                    if(paging.getCount()==0)
                        status.i(Status.EMPTY);
                    else
                        status.i(Status.SUCCESS);
                }
            };
            repository
                    .getCatalog(gameName, page)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(observer);
            // Adding the observer lets a later reload's disposables.clear() cancel it.
            disposables.add(observer);
            status.i(Status.LOADING);
        }
    }

    public static class CatalogViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public final String gameName;
        public final String baseUrl;
        public final String packageName;

        public CatalogViewModelFactory(String baseUrl, String packageName, String gameName) {
            this.baseUrl = baseUrl;
            this.gameName = gameName;
            this.packageName = packageName;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Whatever class is requested, an unchecked CatalogViewModel is returned.
            return (T) new CatalogViewModel(baseUrl, packageName, gameName);
        }
    }
}
