/*
 * Supplies view holders for a list of Item values: an empty-state holder inflated from item_empty,
 * and an item holder that binds each row through a fresh RecentItem. The base adapter's items and
 * listener are shared with the inner ItemViewHolder. A retry from the empty state is forwarded to
 * the listener's onRefresh.
 */
package torlavel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.binding.EmptyLayoutBaseBinding;
import bindings.ItemBinding;

import com.lanletec.hdgacha.R;

import app.model.Item;

import app.ui.BaseViewHolder;
import app.ui.StatefulListAdapter;

import app.wallpaper.PictureItemController.Listener;

public class RecentAdapter extends StatefulListAdapter<Item, BaseViewHolder, Listener> {

    public RecentAdapter(Listener listener) {
        super(listener);
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int bindingId = EmptyLayoutBaseBinding.BINDING_ID;
        androidx.databinding.e_2 component = g_2.a;
        EmptyLayoutBaseBinding itemBinding = (EmptyLayoutBaseBinding) ViewDataBinding.n(layoutInflater, R.layout.item_empty, parent, false, null);
        return new EmptyViewHolder(itemBinding);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // false keeps the row unattached, since the list attaches rows itself.
        ItemBinding itemBinding = ItemBinding.inflate(layoutInflater, parent, false);
        return new ItemViewHolder(itemBinding);
    }

    @Override
    public void onRetry() {
        listener.onRefresh();
    }

    public static class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(EmptyLayoutBaseBinding itemBinding) {
            super(itemBinding.u);
        }

        @Override
        public void bind(int pos) {
        }
    }

    /**
     * Not static, because bind reads the adapter's items and listener.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.u);
            this.binding = binding;
        }

        @Override
        public void bind(int pos) {
            // A null entry leaves the row's earlier binding in place; for example, items [a, null]
            // binds only position 0.
            if (items.get(pos) == null) {
                return;
            }
            Item item = items.get(pos);
            if(item == null) {
                return;
            }
            // A new controller on each bind carries the current position, so a recycled row does
            // not report a stale one.
            RecentItem pictureItemController = new RecentItem(item, listener, pos);
            binding.setItem(pictureItemController);
            binding.j();
        }
    }
}
