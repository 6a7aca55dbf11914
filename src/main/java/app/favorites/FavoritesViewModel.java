package app.favorites;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanletec.core.data.room.AppDatabase;

import java.util.List;

import app.model.Item;

import app.wallpaper.WallpaperViewModel;

/**
 * Exposes the favorites stored in the local database, on top of the wallpaper list state.
 */
public class FavoritesViewModel extends WallpaperViewModel {
    public final LiveData<List<Item>> favorites;

    public FavoritesViewModel(Application application, String category, String user, String source) {
        super(category, user, source);
        // Built once per instance, so observers that come back after a configuration change share
        // one query.
        this.favorites = AppDatabase.getInstance(application).pictureDao().getFavorites();
    }

    public static class FavoritesViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public final String categoryKey;
        public final String sourceKey;
        public final Application application;
        public final String userKey;

        /**
         * The argument order is application, category, user, source. Swapping the string arguments
         * silently changes their roles.
         */
        public FavoritesViewModelFactory(Application application,
                                            String categoryKey,
                                            String userKey,
                                            String sourceKey) {
            super();
            this.categoryKey = categoryKey;
            this.sourceKey = sourceKey;
            this.application = application;
            this.userKey = userKey;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored. The unchecked cast only holds when FavoritesViewModel or a
            // supertype is requested.
            return (T) new FavoritesViewModel(application, categoryKey, userKey, sourceKey);
        }
    }
}
