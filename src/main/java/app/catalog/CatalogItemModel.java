/*
 * Holds one catalog row's data for its layout: the ItemCollection itself, its name and total view
 * as observable strings, and the CatalogActions callback. CatalogActions is the contract the
 * hosting screen implements, so that rows can request a refresh, read the picture and favorite
 * lists, open an ad's package or open a category.
 */
package app.catalog;

import androidx.databinding.ObservableField;

import java.util.List;

import app.model.Item;
import app.model.ItemCollection;
import app.model.Size;
import app.wallpaper.PictureItemController;

public class CatalogItemModel {

    public final CatalogActions callback;

    public final ItemCollection item;

    public final ObservableField<String> title;

    public final ObservableField<String> subtitle;

    public CatalogItemModel(ItemCollection item, CatalogActions callback) {
        this.callback = callback;
        this.item = item;
        this.title = new ObservableField<>(item.getName());
        this.subtitle = new ObservableField<>(item.getTotalView());
    }

    public interface CatalogActions extends PictureItemController.Listener {

        void onRefresh();

        List<Item> getPictures();

        List<Size> getFavorites();

        void onAdClicked(String packageName);

        void openCategory(int categoryType,String categoryName);
    }
}
