/*
 * Creates and binds the cells of a RecyclerView over a list of Items. View type 10 inflates the
 * empty placeholder; any other type inflates the inline catalog cell. A cell's binding gets a
 * RecentItem built from the item at its position, the listener given to the adapter and that
 * position.
 */
package app.thumbnails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.hdgacha.R;

import app.binding.DetailBaseBinding;
import app.model.Item;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.ui.empty.EmptyViews;
import app.wallpaper.PictureItemController;
import torlavel.RecentItem;

/**
 * The strip of thumbnails in a catalog row; each cell has the grid cell's heart, count and lock.
 */
public class ThumbnailAdapter extends BaseListAdapter<Item, BaseViewHolder> {
    /**
     * Set once in the constructor; every RecentItem this adapter builds receives this same
     * listener.
     */
    public final Listener listener;

    public ThumbnailAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only type 10 is special; every other type, whatever its value, gets the thumbnail cell.
        if (viewType == 10) {
            return new EmptyViews.EmptyViewHolder(g_2.c(inflater, R.layout.item_empty, parent, false, null));
        }
        return new ThumbnailViewHolder(g_2.c(inflater, R.layout.item_catalog_inline, parent, false, null));
    }

    public class ThumbnailViewHolder extends BaseViewHolder {
        public final DetailBaseBinding binding;

        public ThumbnailViewHolder(DetailBaseBinding binding) {
            super(binding.u);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A new RecentItem is built on each bind, replacing what a recycled holder showed
            // before; items is read at the given position.
            binding.setItem(new RecentItem(items.get(position), listener, position));
            binding.j();
        }
    }

    /**
     * Receives the taps of the thumbnails (the row's holder).
     */
    public interface Listener extends PictureItemController.Listener {
    }
}
