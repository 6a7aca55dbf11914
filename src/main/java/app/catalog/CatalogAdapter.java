/*
 * Turns a list of ItemCollection entries into a RecyclerView with two row kinds: ad rows that show
 * a nested app.listing.CatalogAdapter, and catalog rows that show a nested ThumbnailAdapter.
 * getItemViewType maps each plain row to 1000 or 1001 from the entry's own type, and
 * createItemViewHolder picks the holder from that code. On each bind, a holder refills its nested
 * adapter and routes user actions back through the inherited listener, which the fragment supplies
 * as CatalogActions.
 */
package app.catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import app.binding.ItemCatalogAdBinding;
import app.binding.ItemCatalogBinding;
import app.binding.ItemCatalogEmptyBinding;
import app.model.Item;
import app.model.ItemCollection;
import app.model.Size;
import app.thumbnails.ThumbnailAdapter;
import app.ui.BaseViewHolder;
import app.ui.StatefulListAdapter;

public class CatalogAdapter
        extends StatefulListAdapter<ItemCollection, BaseViewHolder, CatalogItemModel.CatalogActions> {

    public CatalogAdapterListener adapterListener;

    public CatalogAdapter(CatalogItemModel.CatalogActions callback) {
        super(callback);
    }

    /**
     * Only code 1001 yields an ad row; 1000, and the base type 4 kept for a null entry, both get a
     * catalog row.
     */
    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1001) {
            ItemCatalogAdBinding binding = ItemCatalogAdBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new AdViewHolder(binding);
        } else {
            ItemCatalogBinding binding = ItemCatalogBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new CatalogItemViewHolder(binding);
        }
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup parent, int viewType) {
        ItemCatalogEmptyBinding binding = ItemCatalogEmptyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EmptyViewHolder(binding);
    }

    /**
     * The base adapter's retry becomes the callback's refresh, which the fragment turns into
     * catalogViewModel.retry().
     */
    @Override
    public void onRetry() {
        listener.onRefresh();
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // plain items become catalog rows (1000) or ad rows (1001)
        if (type == 4) {
            final ItemCollection item = items.get(position);
            if (item != null) {
                // Any type other than 0 counts as an ad, so an entry of type 2 also maps to 1001.
                // A null entry falls through and keeps 4.
                if (item.getType()==0) {
                    return 1000;
                }
                else {
                    return 1001;
                }
            }
        }
        return type;
    }

    /* ------------ view holder ----------------- */

    public class AdViewHolder
            extends BaseViewHolder {

        public final ItemCatalogAdBinding binding;
        /**
         * Written fully qualified because it is a different class from this one, despite the
         * shared simple name. One instance is built per holder and reused across binds.
         */
        public final app.listing.CatalogAdapter adapter;

        public AdViewHolder(ItemCatalogAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = new app.listing.CatalogAdapter(listener);
        }

        @Override
        public void bind(int position) {
            final ItemCollection item = items.get(position);
            if (item != null) {
                CatalogEntryModel model = new CatalogEntryModel(item, listener);
                binding.setModel(model);

                // The nested adapter survives when the holder is recycled, so its old items are
                // cleared before this entry's items are added. itemKey is set to the entry's
                // package name.
                adapter.items.clear();
                adapter.addItems(item.getItems());
                adapter.itemKey = item.getPackageName();

                // Nested scrolling is turned off, so the inner list does not take part in the
                // outer list's scrolling.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setAdapter(adapter);
                binding.j();
            }
        }
    }

    public class CatalogItemViewHolder
            extends BaseViewHolder
            implements ThumbnailAdapter.Listener {

        public final ItemCatalogBinding binding;
        /**
         * Built once per holder with the holder as its listener, so thumbnail taps arrive at the
         * methods below.
         */
        public final ThumbnailAdapter adapter;

        public CatalogItemViewHolder(ItemCatalogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = new ThumbnailAdapter(this);
        }

        @Override
        public void bind(int position) {
            final ItemCollection item = items.get(position);
            // Both lists are read from the callback on every bind. Either may be null or empty,
            // and then its pass below is skipped.
            List<Item> pictures = listener.getPictures();
            List<Size> favorites = listener.getFavorites();
            if (item == null) {
                return;
            }

            // Flags are written into the entry's own Item objects. An item whose id matches any
            // picture's id gets featured set to true, and one whose id equals a favorite's height
            // gets setRewarded(false). Each check walks the whole list, so a bind costs entries
            // times (pictures plus favorites) comparisons.
            for (Item entry : item.getItems()) {
                if(pictures!= null && pictures.size()>0){
                    for (Item picture : pictures) {
                        if (entry.id.equals(picture.id)) {
                            entry.featured = true;
                        }
                    }
                }
                if(favorites!= null && favorites.size()>0){
                    for (Size favorite : favorites) {
                        if (entry.id.equals(favorite.height)) {
                            entry.setRewarded(false);
                        }
                    }
                }
            }

            CatalogItemModel model = new CatalogItemModel(item, listener);
            binding.setModel(model);

            // As in the ad row, the reused thumbnail adapter is emptied before this entry's items
            // are added.
            adapter.items.clear();
            adapter.addItems(item.getItems());

            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(adapter);
            binding.j();
        }

        // The thumbnails' taps go on to the fragment.
        @Override
        public void onItemClick(String imageUrl, int id, int position) {
            listener.onItemClick(imageUrl, id, position);
        }

        @Override
        public void onDetailClick(Item picture) {
            listener.onDetailClick(picture);
        }

        @Override
        public void onFavoriteToggle(Item picture) {
            listener.onFavoriteToggle(picture);
        }

        @Override
        public void onRefresh() {
            listener.onRefresh();
        }
    }

    /**
     * Shows the layout for an empty catalog. It has nothing to bind, so bind does nothing.
     */
    public static class EmptyViewHolder
            extends BaseViewHolder {

        public EmptyViewHolder(ItemCatalogEmptyBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bind(int position) {
        }
    }


    /* ------------ listener ----------------- */

    public interface CatalogAdapterListener {
    }
}
