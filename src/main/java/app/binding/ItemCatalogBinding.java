/*
 * Binds a CatalogItemModel to one catalog row: title and subtitle text come from the model's
 * observable fields, and a click on the header sends the item's id and name to the model's
 * callback. setModel, or a change in either observed field, sets a bit in dirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock and redoes only the
 * views the bits touch. The header listener is set only on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CatalogItemModel;
import click.ClickHandler;
import com.lanletec.hdgacha.R;
import text.TextBindings;

/**
 * One catalog row: the collection's name and views over its thumbnails. A click on the header
 * opens the collection.
 */
public class ItemCatalogBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the thumbnail list's view id to slot 4 of the bindings array that the private
     * constructor reads as recyclerView.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_items, 4);
    }

    // views
    public final LinearLayout header;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;

    // variables
    public CatalogItemModel model;

    /**
     * Dirty bits: 0x01 title, 0x02 subtitle, 0x04 model replaced, 0x08 first pass.
     */
    public long dirtyFlags = -1L;

    public static ItemCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ViewDataBinding.n(inflater, R.layout.item_catalog, parent, attach, null);
    }

    public ItemCatalogBinding(final DataBindingComponent bindingComponent, final View root) {
        // 5 matches the five slots, 0 to 4, that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 5, viewsWithIds));
    }

    private ItemCatalogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two observed slots: 0 title, 1 subtitle. Indices: 0 root, 1 header, 2 title,
        // 3 subtitle, 4 thumbnails.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.header = (LinearLayout) bindings[1];
        this.header.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // from its view.
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as the ClickCallback and id 0x01, so clicks reach onClick below;
        // onClick does not check the id.
        clickListener = new ClickHandler(this, 0x01);
        synchronized (this) {
            // Replaces the -1 from the field initializer so only the first-pass bit is pending;
            // 0x08 falls inside both text masks and the header mask, so the first executeBindings
            // fills every view.
            dirtyFlags = 0x08;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only variable id 1, the model, is taken; false tells the caller that this layout has no
        // such variable.
        if (1 != variableId) {
            return false;
        }
        setModel((CatalogItemModel) value);
        return true;
    }

    public void setModel(final CatalogItemModel model) {
        this.model = model;
        synchronized (this) {
            // 0x04 lies in both the 0x0d and 0x0e masks, so a new model rebinds title and subtitle
            // and moves both observers to the new model's fields.
            dirtyFlags |= 0x04;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        final CatalogItemModel model = this.model;
        // With no model bound, a click does nothing.
        if (model != null && model.callback != null) {
            // Id and name are read at click time from the model bound then, so a recycled row
            // sends its current item.
            model.callback.openCategory(model.item.getId(), model.item.getName());
        }
    }

    @Override
    public void executeBindings() {
        long staticDirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock: a bit set by another thread while the views update
            // stays for the next pass instead of being lost.
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final CatalogItemModel model = this.model;
        // 0x0d is title change (0x01), model replaced (0x04) or first pass (0x08); with no model,
        // the registration is dropped and the text is set from null.
        if ((staticDirtyFlags & 0x0dL) != 0) {
            ObservableField<String> title = model != null ? model.title : null;
            // Moves observer slot 0 onto the current title field, so a later change in that field
            // reaches onFieldChange with localFieldId 0.
            updateRegistration(0, title);
            TextBindings.setText(this.titleText, title != null ? title.get() : null);
        }
        // 0x0e is subtitle change (0x02), model replaced or first pass; a title-only change of
        // 0x01 skips this block, since 0x01 & 0x0e is 0.
        if ((staticDirtyFlags & 0x0eL) != 0) {
            ObservableField<String> subtitle = model != null ? model.subtitle : null;
            updateRegistration(1, subtitle);
            TextBindings.setText(this.subtitleText, subtitle != null ? subtitle.get() : null);
        }
        if ((staticDirtyFlags & 0x08L) != 0) {
            // Set once, since the listener reads the model at click time and never needs
            // replacing.
            this.header.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter call
        // or field change.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // field id 0 stands for a change of the whole observable; slot 0 sets 0x01, slot 1 0x02
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                // Slot 0 gives 1L << 0 = 0x01 (title) and slot 1 gives 1L << 1 = 0x02 (subtitle),
                // the bits the masks in executeBindings test; any other slot or property id
                // returns false and marks nothing.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
