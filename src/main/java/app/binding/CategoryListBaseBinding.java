/*
 * Abstract holder for a category list screen. It keeps the root RelativeLayout, the RecyclerView
 * and the SwipeRefreshLayout that a subclass passes in, plus a CatalogViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.catalog.CatalogViewModel;

public abstract class CategoryListBaseBinding extends ViewDataBinding {
    /**
     * Not final, because CategoryListBinding.C replaces it and then marks it dirty with bit 2.
     */
    public CatalogViewModel viewModel;
    public final RelativeLayout rootLayout;
    public final RecyclerView categoryList;
    public final SwipeRefreshLayout refreshLayout;

    public CategoryListBaseBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = relativeLayout;
        this.categoryList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
