/*
 * Holds the typed view references of a data-binding layout: the drawer, the root view group, the
 * app bar, toolbar, ad frame and navigation view. A subclass hands each view to the constructor,
 * which stores it in a final public field, so callers reach these views directly without looking
 * them up by id. The fields never change after construction.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Base for the main activity's layout: the drawer, the content column with its app bar, toolbar
 * and banner slot, and the navigation view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final ViewGroup rootLayout;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final FrameLayout adContainer;
    public final NavigationView navigationView;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, ViewGroup rootLayout,
                               AppBarLayout appBarLayout, Toolbar toolbar, FrameLayout adContainer, NavigationView navigationView) {
        // The binding component, root view and local field count pass to ViewDataBinding
        // unchanged; only the six views are kept here.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.navigationView = navigationView;
    }
}
