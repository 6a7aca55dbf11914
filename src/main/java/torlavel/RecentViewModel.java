package torlavel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.z_2;

import app.model.ItemPage;

import paging.PageRequest;

import app.wallpaper.WallpaperViewModel;

public class RecentViewModel extends WallpaperViewModel {

    public final PageRequest<ItemPage> items;

    /**
     * Private, so it is built only through RecentViewModelFactory; the first fetch starts at
     * construction with refresh false.
     */
    private RecentViewModel(String baseUrl, String appPackageName, String gameName, String filterTag) {
        super(baseUrl, appPackageName, gameName);
        // filterTag is the fragment's orderBy, passed in through the factory.
        items = repository.requestPictures(gameName, filterTag, 1);
        fetchPictures(items, false);
    }


    @SuppressWarnings("unchecked")
    public static class RecentViewModelFactory extends d0_2 {

        public final String source;
        public final String tag;
        public final String filter;
        public final String order;

        /**
         * Values reach RecentViewModel in the order received: source, order, tag and filter become
         * baseUrl, appPackageName, gameName and filterTag.
         */
        public RecentViewModelFactory(String source, String order, String tag, String filter) {
            this.source = source;
            this.tag = tag;
            this.filter = filter;
            this.order = order;
        }

        @Override
        public <T extends z_2> T a(Class<T> modelClass) {
            return (T) new RecentViewModel(source, order, tag, filter);
        }
    }
}
