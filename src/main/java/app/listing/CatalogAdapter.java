/*
 * Adapter over Items that creates two kinds of holder. viewType 10 gets an empty-state holder from
 * item_empty, and every other type gets an ItemViewHolder from item_catalog_inline_ad. On each
 * bind, an ItemViewHolder wraps the item's imageSmall in a new MovieItem, sets it on its binding
 * and calls j at once. Row clicks go to a ClickListener built over the holder, which reaches the
 * adapter, its actions and itemKey through getAdapter.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.hdgacha.R;

import app.binding.ItemBindingBase;
import app.catalog.CatalogItemModel;
import app.model.Item;
import app.model.MovieItem;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.ui.ClickListener;
import app.ui.empty.EmptyViews;

/**
 * The pictures of an ad row (another app of ours); a tap opens that app's store listing
 * (itemKey is its package name).
 */
public class CatalogAdapter extends BaseListAdapter<Item, BaseViewHolder> {
    public final CatalogItemModel.CatalogActions actions;
    public String itemKey;

    public CatalogAdapter(CatalogItemModel.CatalogActions actions) {
        this.actions = actions;
    }

    @Override
    public RecyclerView.a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 10 is the empty-row type; any other value, 0 included, makes a picture row.
        if (viewType == 10) {
            return new EmptyViews.EmptyViewHolder(g_2.c(inflater, R.layout.item_empty, parent, false, null));
        }
        return new ItemViewHolder(g_2.c(inflater, R.layout.item_catalog_inline_ad, parent, false, null));
    }

    public class ItemViewHolder extends BaseViewHolder {
        public final ItemBindingBase binding;

        public ItemViewHolder(ItemBindingBase binding) {
            super(binding.u);
            this.binding = binding;
            // Set once when the holder is created; bind never replaces it, so the listener stays
            // valid across recycling.
            binding.u.setOnClickListener(new ClickListener(this));
        }

        public CatalogAdapter getAdapter() {
            return CatalogAdapter.this;
        }

        @Override
        public void bind(int position) {
            // A new MovieItem is made on each bind, so a recycled holder takes the url of its new
            // position.
            binding.setItem(new MovieItem(items.get(position).imageSmall));
            binding.j();
        }
    }
}
