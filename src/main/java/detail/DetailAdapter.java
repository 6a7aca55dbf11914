/*
 * Creates the detail pager's pages over Items: view type 10 gets the empty placeholder, any other
 * type a full image page. Each page binding receives a new ItemViewState made from the item at its
 * position and the adapter's listener field.
 */
package detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.hdgacha.R;

import app.binding.ImageItemBinding;
import app.model.Item;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.ui.empty.EmptyViews;

/**
 * Pages of the detail pager: one full picture each (type 11), or the empty row (type 10).
 */
public class DetailAdapter extends BaseListAdapter<Item, BaseViewHolder> {
    /**
     * Public and mutable, and read at each bind: pages bound before it is set get a state built
     * with null.
     */
    public ItemViewState.ItemListener listener;

    @Override
    public RecyclerView.a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only type 10 is special; every other type gets a picture page.
        if (viewType == 10) {
            return new EmptyViews.EmptyViewHolder(g_2.c(inflater, R.layout.item_empty, parent, false, null));
        }
        return new PageViewHolder(g_2.c(inflater, R.layout.item_image_detail, parent, false, null));
    }

    public class PageViewHolder extends BaseViewHolder {
        public final ImageItemBinding binding;

        public PageViewHolder(ImageItemBinding binding) {
            super(binding.u);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // A new state is built on every bind, so a recycled page never keeps the item it
            // showed before.
            binding.setViewModel(new ItemViewState(items.get(position), listener));
            binding.j();
        }
    }
}
