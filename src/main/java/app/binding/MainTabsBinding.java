/*
 * Binds the main tabbed screen and exposes its tab layout and pager, but binds no values, so it
 * has no observed fields. Variable 1 is accepted as the main view model without being stored.
 * executeBindings only clears the dirty flag left by the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanletec.hdgacha.R;

import com.lanletec.core.ui.main.MainViewModel;

public class MainTabsBinding extends TabsBinding {

    /**
     * Gives indices 1 to 3 of the view array to the app bar, tabs and pager container; index 0 is
     * read as the coordinator root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(R.id.container, 3);
    }

    public long dirtyFlags = -1L;

    public MainTabsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots match indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 4, viewsWithIds));
    }

    private MainTabsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments are the app bar at index 1, the pager at 3 and the tabs at 2, in
        // TabsBinding's parameter order.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ViewPager2) bindings[3], (TabLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag stays nonzero until the first executeBindings clears it, so
            // hasPendingBindings reports true until then.
            dirtyFlags = 0x02;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the layout binds nothing from the view model, the value is only cast
            MainViewModel viewModel = (MainViewModel)value;
        } else {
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
