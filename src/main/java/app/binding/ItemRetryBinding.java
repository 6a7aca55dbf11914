/*
 * Binding for the retry row. It binds no data and only exposes retryButton, so a listener can be
 * attached from outside. The constructor sets a first-pass bit and executeBindings clears it, as
 * in the other plain rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

/**
 * The retry row of a list: a message and the button that asks the adapter to retry.
 */
public class ItemRetryBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;

    /**
     * Puts the retry button's id at slot 1 of the bindings array, the slot the constructor reads
     * as retryButton.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_retry, 1);
    }

    // views
    public final View retryButton;

    /**
     * Dirty bits: 0x01 first pass.
     */
    public long dirtyFlags = -1L;

    public ItemRetryBinding(final DataBindingComponent bindingComponent, final View root) {
        // 2 matches slots 0, the root, and 1, the button.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 2, viewsWithIds));
    }

    private ItemRetryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // No listener is set in this class; the button acts only once one is attached to
        // retryButton from outside.
        this.retryButton = (View) bindings[1];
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
