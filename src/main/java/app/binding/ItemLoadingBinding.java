/*
 * Binding for the loading row, which binds nothing. The constructor stores the binding on the root
 * and sets the first-pass bit. executeBindings only clears the bits, so hasPendingBindings reports
 * false afterwards.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

/**
 * The loading row of a list: a progress indicator with nothing bound.
 */
public class ItemLoadingBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    /**
     * Dirty bits: 0x01 first pass.
     */
    public long dirtyFlags = -1L;

    public ItemLoadingBinding(final DataBindingComponent bindingComponent, final View root) {
        // 1 matches the one slot read, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, null));
    }

    private ItemLoadingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // Cleared under the same lock the constructor uses to set the first-pass bit.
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
