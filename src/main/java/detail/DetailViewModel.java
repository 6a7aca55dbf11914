/*
 * Holds the detail screen's item list in a model kept apart from the view, and supplies a factory
 * that builds the model from a base URL, package name and game name. The fragment calls the
 * factory only when its store has no DetailViewModel under the lookup key.
 */
package detail;

import androidx.databinding.l_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.z_2;

import app.model.Item;
import app.ui.BaseViewModel;

public class DetailViewModel extends BaseViewModel<Object> {

    /**
     * Starts empty. The fragment fills it from its arguments the first time a view is created and
     * leaves it alone after that.
     */
    public final l_2<Item> items = new androidx.databinding.j_2<>();

    public DetailViewModel(String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
    }

    /**
     * Factory for creating a new DetailViewModels
     */
    @SuppressWarnings("unchecked")
    public static class Factory extends d0_2 {

        public final String baseUrl;
        public final String packageName;
        public final String gameName;

        public Factory(String baseUrl, String packageName, String gameName) {
            this.baseUrl = baseUrl;
            this.gameName = gameName;
            this.packageName = packageName;
        }

        @Override
        public <T extends z_2> T a(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new DetailViewModel(baseUrl, packageName, gameName);
        }
    }
}
