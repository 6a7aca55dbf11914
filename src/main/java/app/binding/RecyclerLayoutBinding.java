/*
 * Binds a favorites layout made of a root layout and a list, with no values bound from data.
 * Variable 1 is cast to the favorites view model and then dropped. executeBindings only clears the
 * bit the constructor sets, so this binding holds the two views and tracks no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.hdgacha.R;
import app.favorites.FavoritesViewModel;

public class RecyclerLayoutBinding extends MoreAppListBaseBinding{

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The list at index 1 is found by id; index 0 is read as the root layout.
        viewsWithIds.put(R.id.rv, 1);
    }


    public long dirtyFlags = -1L;

    public RecyclerLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 2, viewsWithIds));
    }

    private RecyclerLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No observed fields are tracked; the root layout and list are passed in the base class's
        // parameter order.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (RecyclerView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag stays nonzero until the first executeBindings, which keeps
            // hasPendingBindings true until then.
            dirtyFlags = 0x02;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the layout binds nothing from the view model, the value is only cast
            FavoritesViewModel viewModel = (FavoritesViewModel)value;
        } else {
            // Any id other than 1 is reported as not set.
            variableSet = false;
        }
        return variableSet;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default :
            return false;
        }
    }
}
