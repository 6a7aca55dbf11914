/*
 * Binding for the empty catalog row, which has no views or variables to bind. The constructor only
 * clears the root's tag, stores the binding on the root and sets the first-pass bit.
 * executeBindings just clears the bits, so hasPendingBindings turns false after one pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

/**
 * The empty row of the catalog list, with nothing bound.
 */
public class ItemCatalogEmptyBinding extends ViewDataBinding {
    public static final int INIT_MARKER = 0;

    public static ItemCatalogEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return ViewDataBinding.n(inflater, R.layout.item_catalog_empty, parent, attach, null);
    }

    /**
     * Dirty bits: 0x01 first pass.
     */
    public long dirtyFlags = -1L;

    public ItemCatalogEmptyBinding(final DataBindingComponent bindingComponent, final View root) {
        // 1 matches the single slot, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, null));
    }

    private ItemCatalogEmptyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overrides the -1 from the field initializer; any nonzero value keeps
            // hasPendingBindings true until the first pass.
            dirtyFlags = 0x01;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
