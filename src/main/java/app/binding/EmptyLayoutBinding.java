/*
 * Binds a layout whose only view is a root LinearLayout. It has no variables and observes nothing,
 * so C accepts any id and t handles no change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.lanletec.hdgacha.R;

public class EmptyLayoutBinding extends EmptyLayoutBaseBinding {
    public long mDirtyFlags = -1L;

    public EmptyLayoutBinding(DataBindingComponent component, View view) {
        // No id map is passed, and the one slot holds just the root.
        this(component, view, r(component, view, 1, null));
    }

    // Receives the layout's views, mapped once.
    private EmptyLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first i() call clears this single pending bit, after which l() reports nothing
            // to do.
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean C(int i, Object obj) {
        return true;
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
