/*
 * Resolves the root RelativeLayout and the list found by R.id.rv, then tracks only the first
 * binding pass through one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.hdgacha.R;

/**
 * The more-apps screen: a root layout and its list, with nothing bound from the view model.
 */
public class ActivityMoreAppBinding extends MoreAppListBaseBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv, 1);
    }

    /**
     * Dirty bits: 0x01 first pass.
     */
    public long dirtyFlags = -1L;

    public ActivityMoreAppBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: 0 is the root and 1 is the list registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 2, viewsWithIds));
    }

    private ActivityMoreAppBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (RecyclerView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the first-pass bit, so hasPendingBindings is true until
            // executeBindings clears it.
            dirtyFlags = 0x01;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Variable 1 is accepted but not stored, so setting it never marks anything dirty or
        // requests a rebind; other ids return false.
        return 1 == variableId;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the pass only clears the pending flag.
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
