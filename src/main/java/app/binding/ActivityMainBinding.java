/*
 * Data binding for the main screen. It resolves the drawer, content, toolbar, banner slot and
 * navigation views once, then tracks only whether a binding pass is pending. The constructor and
 * setVariable set dirty bits and request a rebind, and executeBindings clears them without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lanletec.core.ui.main.MainViewModel;
import com.lanletec.hdgacha.R;

/**
 * The main activity's layout. Slots: 0 the DrawerLayout root (tag layout/activity_main_0), then
 * views tagged binding_1 (content column), binding_2 (toolbar), binding_3 (banner slot) and
 * binding_4 (navigation view), and the app bar by id appBarLayout (5). Nothing is bound from the
 * view model.
 */
public class ActivityMainBinding extends binding.ActivityMainBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 5);
    }

    /**
     * Dirty bits: 0x01 view model replaced, 0x02 first pass.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count 6 covers slot indices 0 to 5; appBarLayout's fixed index 5 in viewsWithIds is
        // the highest.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 6, viewsWithIds));
    }

    private ActivityMainBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (ViewGroup) bindings[1], (AppBarLayout) bindings[5],
                (Toolbar) bindings[2], (FrameLayout) bindings[3], (NavigationView) bindings[4]);
        // Clears the tags the layout used to mark these views, now that each one is held in a
        // field.
        this.drawerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.adContainer.setTag(null);
        this.navigationView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with only the first-pass bit, so hasPendingBindings stays
            // true until executeBindings runs.
            dirtyFlags = 0x02;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (1 != variableId) {
            return false;
        }
        // A value of any other type throws ClassCastException here; variable ids other than 1 have
        // already returned false.
        MainViewModel viewModel = (MainViewModel) value;
        synchronized (this) {
            dirtyFlags |= 0x01;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
