/*
 * Abstract holder for a list screen. It keeps the RecyclerView and a CatalogViewModel field, which
 * ListBinding.C assigns when variable 1 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import catalog.CatalogViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public CatalogViewModel viewModel;
    public final RecyclerView list;

    public ListBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.list = recyclerView;
    }
}
