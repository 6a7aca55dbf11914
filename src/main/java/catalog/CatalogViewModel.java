/*
 * Holds the picture list for one category; each new instance starts loading that category through
 * the repository from its constructor.
 */
package catalog;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.z_2;

import app.wallpaper.WallpaperViewModel;

public class CatalogViewModel extends WallpaperViewModel {

    /**
     * Private, so instances come only from ViewModelFactory, which hands over the values the
     * fragment passed in.
     */
    private CatalogViewModel(String baseUrl, String packageName, String gameName, int categoryId) {
        super(baseUrl,packageName, gameName);
        fetchPictures(repository.loadCategory(gameName, categoryId, 1), false);
    }


    public static class ViewModelFactory extends d0_2 {

        public final String baseUrl;
        public final String packageName;
        public final String gameName;
        public final int categoryId;

        public ViewModelFactory(String baseUrl, String packageName, String gameName, int categoryId) {
            this.categoryId = categoryId;
            this.gameName = gameName;
            this.baseUrl = baseUrl;
            this.packageName = packageName;
        }

        @Override
        public <T extends z_2> T a(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new CatalogViewModel(baseUrl, packageName, gameName, categoryId);
        }
    }
}
