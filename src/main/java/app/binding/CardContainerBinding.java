/*
 * Binds a layout whose one tracked view is a card and which has no variables or observed fields.
 * The constructor sets one dirty bit and requests a rebind. executeBindings only clears the flags,
 * so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

public class CardContainerBinding extends CardViewBinding  {

    public long dirtyFlags = -1L;

    public CardContainerBinding(final DataBindingComponent bindingComponent, final View root) {
        // No observed fields are tracked. The card is element 0 of the one-slot array that r
        // returns when no id table is passed.
        super(bindingComponent, root, 0, (CardView) ViewDataBinding.r(bindingComponent, root, 1, null)[0]);
        this.cardView.setTag(null);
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
        // Every variable id is reported as set, though no value is kept.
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
