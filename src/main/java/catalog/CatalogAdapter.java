/*
 * Supplies the catalog grid's view holders: one inflated from the item_catalog_empty layout for
 * the empty state, and an ItemHolder for each entry. Binding wraps the item, the shared listener
 * and the row position in a RecentItem and hands it to the generated binding, while a retry from
 * the empty state is passed to the listener's onRefresh.
 */
package catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.lanletec.hdgacha.R;

import torlavel.RecentItem;

import bindings.ItemBinding;
import app.binding.ItemCatalogEmptyBinding;

import app.model.Item;

import app.ui.BaseViewHolder;
import app.ui.StatefulListAdapter;
import app.ui.empty.EmptyViews.EmptyViewHolder;

import app.wallpaper.PictureItemController;

public class CatalogAdapter extends StatefulListAdapter<Item, BaseViewHolder, PictureItemController.Listener> {


    public CatalogAdapter(PictureItemController.Listener listener) {
        super(listener);
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Static reads kept from the inlined binding inflation; they only load the classes.
        final int initMarker = ItemCatalogEmptyBinding.INIT_MARKER;
        final androidx.databinding.e_2 defaultComponent = g_2.a;
        // Inflated with attachToParent false; the parent only supplies layout parameters, since
        // the RecyclerView attaches the holder's view itself.
        final ItemCatalogEmptyBinding binding = (ItemCatalogEmptyBinding) ViewDataBinding.n(layoutInflater, R.layout.item_catalog_empty, parent, false, null);
        return new EmptyViewHolder(binding);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ItemBinding binding = ItemBinding.inflate(layoutInflater, parent, false);
        return new ItemHolder(binding);

    }

    @Override
    public void onRetry() {
        // In CatalogDetailFragment the listener's onRefresh reruns the view model's pending
        // request.
        listener.onRefresh();
    }

    public class ItemHolder extends BaseViewHolder {

        public final ItemBinding binding;

        public ItemHolder(ItemBinding binding) {
            super(binding.u);
            this.binding = binding;
        }

        @Override
        public void bind(final int position) {
            final Item entity = CatalogAdapter.this.items.get(position);
            // A null entry leaves the holder showing whatever it was last bound to.
            if (entity != null) {
                final RecentItem item = new RecentItem(entity, CatalogAdapter.this.listener, position);
                this.binding.setItem(item);
                this.binding.j();
            }
        }
    }
}
