/*
 * Abstract base holding the tab layout and ViewPager2 pager that MainTabsBinding passes in from
 * its view array.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 pager;


    /**
     * Parameters come as app bar, pager, tabs, which is not the field order, so callers must pass
     * the pager before the tabs.
     */
    public TabsBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBarLayout, final ViewPager2 pager, final TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabs;
        this.pager = pager;
    }
}
