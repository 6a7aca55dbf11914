/*
 * Binds a layout whose single tracked view is a constraint layout, with no variables or observed
 * fields. The public constructor gets the view array from r and forwards it to the private one.
 * That constructor clears the view's tag, stores this binding on the root and requests the first
 * rebind. executeBindings only resets the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

public class ConstraintBinding extends PlainBinding {

    public long dirtyFlags = -1L;

    public ConstraintBinding(final DataBindingComponent bindingComponent, final View root) {
        // The array is built inside the this(...) argument because Java allows no statements
        // before a this call.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, null));
    }

    private ConstraintBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }

}
