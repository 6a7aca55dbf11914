/*
 * Abstract base keeping a root layout, a list and a swipe-to-refresh layout, plus a
 * RecentViewModel field that is left for subclasses to assign. The constructor stores the three
 * views in the order given.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import torlavel.RecentViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public RecentViewModel viewModel;

    public SwipeListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout,
                            final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
