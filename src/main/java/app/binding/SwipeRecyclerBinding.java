/*
 * Abstract base keeping a root layout, a list and a swipe-to-refresh layout, plus a GamesViewModel
 * field. ProgressListBinding extends it, assigns the field in setVariable and toggles the refresh
 * layout's visibility from the model's loading flag.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.games.GamesViewModel;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public GamesViewModel viewModel;

    public SwipeRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout,
                                final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
