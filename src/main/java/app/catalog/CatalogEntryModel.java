/*
 * Copies four fields of an ItemCollection into observable strings for an ad row's layout: image
 * into title, name into subtitle, total view into extra and package name into footer. The values
 * are read once, in the constructor.
 */
package app.catalog;

import androidx.databinding.ObservableField;

import app.model.ItemCollection;

public class CatalogEntryModel {

    public final CatalogItemModel.CatalogActions callback;

    public final ObservableField<String> title;

    public final ObservableField<String> subtitle;

    public final ObservableField<String> extra;

    public final ObservableField<String> footer;

    public CatalogEntryModel(ItemCollection item, CatalogItemModel.CatalogActions callback) {
        this.callback = callback;
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.extra = new ObservableField<>();
        this.footer = new ObservableField<>();

        this.title.set(item.getImage());
        this.subtitle.set(item.getName());
        this.extra.set(item.getTotalView());
        this.footer.set(item.getPackageName());
    }
}
