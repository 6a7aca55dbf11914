/*
 * View model for the favorites screen that exposes the favorite pictures as LiveData from the app
 * database's pictureDao, on top of the wallpaper view model's baseUrl, packageName and gameName
 * setup. Its nested factory stores the constructor arguments so a view model store can build
 * instances through create.
 */
package app.favorites;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanletec.core.data.room.AppDatabase;

import java.util.List;

import app.model.Item;

import app.wallpaper.WallpaperViewModel;

public class FavoritesViewModel extends WallpaperViewModel {
    public final LiveData<List<Item>> favorites;

    public FavoritesViewModel(Application application, String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
        // The LiveData is fetched once in the constructor, and every observer of this view model
        // shares it.
        this.favorites = AppDatabase.getInstance(application).pictureDao().getFavorites();
    }

    public static class FavoritesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public final String baseUrl;
        public final String gameName;
        public final Application application;
        public final String packageName;

        /**
         * The argument order is application, baseUrl, packageName, gameName. Swapping the string arguments
         * silently changes their roles.
         */
        public FavoritesViewModelFactory(Application application,
                                            String baseUrl,
                                            String packageName,
                                            String gameName) {
            super();
            this.baseUrl = baseUrl;
            this.gameName = gameName;
            this.application = application;
            this.packageName = packageName;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not checked: every call returns a new FavoritesViewModel built from
            // the stored fields.
            return (T) new FavoritesViewModel(application, baseUrl, packageName, gameName);
        }
    }
}
