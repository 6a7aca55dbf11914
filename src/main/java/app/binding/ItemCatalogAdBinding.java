/*
 * Binds one catalog ad row. The image, name and views text follow three observable fields of a
 * CatalogEntryModel, and a click on the header calls the model's callback. Each field owns one
 * dirty bit, so a change to one observable refreshes only its own view, while replacing the model
 * or the first pass refreshes all three. The header's click listener is built once in the
 * constructor and attached only on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CatalogEntryModel;
import click.ClickHandler;
import com.lanletec.hdgacha.R;
import galranex.ImageLoader;
import text.TextBindings;

/**
 * One ad row of the catalog: the app's image, name and views over its pictures. A click on the
 * header reports the app's package.
 */
public class ItemCatalogAdBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_items, 5);
    }

    // views
    public final LinearLayout header;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView viewsText;
    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;

    // variables
    public CatalogEntryModel model;

    /**
     * Dirty bits: 0x01 image, 0x02 name, 0x04 views, 0x08 model replaced, 0x10 first pass.
     */
    public long dirtyFlags = -1L;

    public static ItemCatalogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout id is item_catalog_ad and no binding component is passed.
        return ViewDataBinding.n(inflater, R.layout.item_catalog_ad, parent, attach, null);
    }

    public ItemCatalogAdBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 6, viewsWithIds));
    }

    private ItemCatalogAdBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three observed slots: 0 title (image url), 1 subtitle (name), 2 extra (views).
        // Indices: 0 root, 1 header, 2 image, 3 name, 4 views, 5 pictures.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.header = (LinearLayout) bindings[1];
        this.header.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.viewsText = (TextView) bindings[4];
        this.viewsText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        // Built once, so every pass reuses the same listener object.
        clickListener = new ClickHandler(this, 0x01);
        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings fills all three views
            // and attaches the click listener.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (1 != variableId) {
            return false;
        }
        setModel((CatalogEntryModel) value);
        return true;
    }

    public void setModel(final CatalogEntryModel model) {
        this.model = model;
        synchronized (this) {
            // Marks all three fields for refresh through the masks in executeBindings, even when
            // the same model is set again.
            dirtyFlags |= 0x08;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        // Read once into a local so the null check and the call use the same model.
        final CatalogEntryModel model = this.model;
        // With no model bound, a click does nothing.
        if (model != null && model.callback != null) {
            model.callback.onAdClicked(model.footer.get());
        }
    }

    @Override
    public void executeBindings() {
        long staticDirtyFlags;
        synchronized (this) {
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final CatalogEntryModel model = this.model;
        // 0x19 means first pass, model replaced or title changed; the same pattern gives 0x1a for
        // the name and 0x1c for the views.
        if ((staticDirtyFlags & 0x19L) != 0) {
            ObservableField<String> title = model != null ? model.title : null;
            // Re-points slot 0's listener at the new model's title, or drops it when there is no
            // model, so later title changes reach onFieldChange.
            updateRegistration(0, title);
            ImageLoader.loadImage(this.imageView, title != null ? title.get() : null);
        }
        if ((staticDirtyFlags & 0x1aL) != 0) {
            ObservableField<String> subtitle = model != null ? model.subtitle : null;
            updateRegistration(1, subtitle);
            TextBindings.setText(this.nameText, subtitle != null ? subtitle.get() : null);
        }
        if ((staticDirtyFlags & 0x1cL) != 0) {
            ObservableField<String> extra = model != null ? model.extra : null;
            updateRegistration(2, extra);
            TextBindings.setText(this.viewsText, extra != null ? extra.get() : null);
        }
        // The listener never changes, so it is attached on the first pass only.
        if ((staticDirtyFlags & 0x10L) != 0) {
            this.header.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // field id 0 stands for a change of the whole observable; slot k sets bit 1 << k
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // For example, a change to subtitle in slot 1 sets 0x02, and only the name block
                // runs in the next pass.
                dirtyFlags |= 1L << localFieldId;
            }
            // Returning true asks the base class for a rebind.
            return true;
        }
        return false;
    }
}
