/*
 * Picture-list view model for one ordering: construction builds a page request from gameName and
 * orderBy and starts fetching it at once.
 */
package torlavel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.z_2;

import app.model.ItemPage;

import paging.PageRequest;

import app.wallpaper.WallpaperViewModel;

public class RecentViewModel extends WallpaperViewModel {

    /**
     * Kept so that RefreshObserver can fetch the same request again with true.
     */
    public final PageRequest<ItemPage> items;

    /**
     * Private, so instances come only from RecentViewModelFactory, which passes its fields in
     * constructor order.
     */
    private RecentViewModel(String baseUrl, String packageName, String gameName, String orderBy) {
        super(baseUrl, packageName, gameName);
        // orderBy is the fragment's, passed in through the factory.
        items = repository.requestPictures(gameName, orderBy, 1);
        fetchPictures(items, false);
    }


    @SuppressWarnings("unchecked")
    public static class RecentViewModelFactory extends d0_2 {

        public final String baseUrl;
        public final String gameName;
        public final String orderBy;
        public final String packageName;

        public RecentViewModelFactory(String baseUrl, String packageName, String gameName, String orderBy) {
            this.baseUrl = baseUrl;
            this.gameName = gameName;
            this.orderBy = orderBy;
            this.packageName = packageName;
        }

        @Override
        public <T extends z_2> T a(Class<T> modelClass) {
            return (T) new RecentViewModel(baseUrl, packageName, gameName, orderBy);
        }
    }
}
