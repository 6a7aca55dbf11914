/*
 * Adapter for the favorites grid, built on a stateful list adapter that shows either picture rows
 * or an empty-state row. Each picture row gets a FavoriteItemAction as its binding controller, so
 * the row's like action reaches the shared listener's onItemClick. A retry from the stateful base
 * goes to the listener's onRefresh.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

import app.model.Item;

import app.binding.EmptyLayoutBaseBinding;
import databinding.PictureItemBinding;

import app.wallpaper.PictureItemController;

import app.ui.BaseViewHolder;
import app.ui.StatefulListAdapter;

public class FavoritesAdapter extends StatefulListAdapter<Item, BaseViewHolder, PictureItemController.Listener> {
    @Override
    public void onRetry() {
        listener.onRefresh();
    }

    public static class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(EmptyLayoutBaseBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bind(int position) {

        }
    }

    public FavoritesAdapter(PictureItemController.Listener listener) {
        super(listener);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ItemViewHolder(PictureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ItemViewHolder extends BaseViewHolder {
        public final PictureItemBinding binding;

        public ItemViewHolder(PictureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Item item = items.get(position);
            // Null entries are skipped, so such a row keeps whatever controller it was last bound
            // with.
            if (item != null) {
                // Every stored picture is a favorite: its heart shows filled and a tap removes it.
                item.featured = true;
                // A fresh controller per bind carries the row's current position.
                FavoriteItemAction action = new FavoriteItemAction(item, listener, position);
                binding.setController(action);
                binding.j();
            }
        }
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the item_empty layout through the data-binding internals and casts the result,
        // so that layout must produce an EmptyLayoutBaseBinding.
        EmptyLayoutBaseBinding binding = (EmptyLayoutBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, parent, false, null);
        return new EmptyViewHolder(binding);
    }
}
