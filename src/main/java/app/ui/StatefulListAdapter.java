/*
 * Base RecyclerView adapter that shows its items plus one footer row for the network state. The
 * footer exists when networkState is set and not SUCCESS. getItemViewType gives the footer type 1
 * for LOADING, 3 for EMPTY and 2 otherwise, and gives items type 4; onCreateViewHolder builds a
 * loading, empty, retry or item holder from that type. setNetworkState sends RecyclerView the
 * narrowest change for the footer, and the retry row calls onRetry through ClickListener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.core.NetworkState;
import com.lanletec.core.Status;
import com.lanletec.hdgacha.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemLoadingBinding;
import app.binding.ItemRetryBinding;

public abstract class StatefulListAdapter<T, VH extends BaseViewHolder, L> extends RecyclerView.e_2 {
    public final List<T> items = new ArrayList<>();
    public L listener;
    /**
     * Null until the first state is set, which means no footer.
     */
    public NetworkState networkState;

    public class RetryViewHolder extends BaseViewHolder {
        public RetryViewHolder(ItemRetryBinding binding) {
            super(binding.u);
            binding.retryButton.setOnClickListener(new ClickListener(this));
        }

        // the adapter that owns this holder
        public StatefulListAdapter<T, VH, L> getAdapter() {
            return StatefulListAdapter.this;
        }

        @Override
        public void bind(int position) {
        }
    }

    public StatefulListAdapter(L l) {
        this.listener = l;
    }

    public boolean hasFooter() {
        NetworkState state = this.networkState;
        // With 5 items, LOADING gives 6 rows, while SUCCESS or null gives 5.
        return state != null && state != NetworkState.SUCCESS;
    }

    public void addItems(List<T> list) {
        if (list != null) {
            this.items.addAll(list);
            notifyDataSetChanged();
            return;
        }
        throw new IllegalArgumentException("Cannot add `null` items to the Recycler adapter");
    }

    public T getItem(int i) {
        // Only item positions are valid here; the footer at index items.size() has no item.
        return this.items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size() + (hasFooter() ? 1 : 0);
    }

    public abstract VH createEmptyViewHolder(ViewGroup viewGroup, int i);

    public abstract VH createItemViewHolder(ViewGroup viewGroup, int i);

    @Override
    public int getItemViewType(int i) {
        // Every row but the last is an item, and so is the last row when there is no footer.
        if (!hasFooter() || i != getItemCount() - 1) {
            return 4;
        }
        NetworkState state = this.networkState;
        if (state == NetworkState.EMPTY) {
            return 3;
        }
        return state == NetworkState.LOADING ? 1 : 2;
    }

    public void onBindViewHolder(VH holder, int position) {
        holder.bind(position);
    }

    public abstract void onRetry();

    public void setNetworkState(NetworkState state) {
        NetworkState previous = this.networkState;
        // Footer presence is read before and after the change, because only that comparison tells
        // an insert from a removal.
        boolean hasFooter = hasFooter();
        this.networkState = state;
        boolean hasFooterNow = hasFooter();
        if (hasFooter != hasFooterNow) {
            if (hasFooter) {
                // The footer always sits at index items.size(). With 5 items, LOADING to SUCCESS
                // removes row 5, and null to LOADING inserts it.
                notifyItemRemoved(this.items.size());
            } else {
                notifyItemInserted(this.items.size());
            }
        } else if (hasFooterNow && previous != state) {
            // A footer kept across a state change is redrawn, since its type may differ; for
            // example, LOADING to EMPTY turns type 1 into 3.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    // the name the screens set the state by
    public void setStatus(Status status) {
        setNetworkState(status);
    }

    /**
     * Replaces the rows with the list; null leaves no rows.
     */
    public void submitList(List<T> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateItem(int index, T t) {
        // An index at or past the end is ignored, so an update for a row that is no longer present
        // does nothing.
        if (this.items.size() > index) {
            this.items.set(index, t);
            notifyItemChanged(index);
        }
    }

    public static class LoadingViewHolder extends BaseViewHolder {
        public LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.u);
        }

        @Override
        public void bind(int i) {
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public void onBindViewHolder(RecyclerView.a0_2 holder, int i) {
        // The cast to VH is unchecked and erased, so the loading and retry holders pass through as
        // well and their empty bind runs.
        onBindViewHolder((VH) holder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public RecyclerView.a0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder;
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int bindingId = ItemLoadingBinding.BINDING_ID;
            androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
            baseViewHolder = new LoadingViewHolder((ItemLoadingBinding) ViewDataBinding.n(inflater, R.layout.item_loading, viewGroup, false, null));
        } else if (i != 2) {
            baseViewHolder = i != 3 ? createItemViewHolder(viewGroup, i) : createEmptyViewHolder(viewGroup, i);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int bindingId = ItemRetryBinding.BINDING_ID;
            androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
            baseViewHolder = new RetryViewHolder((ItemRetryBinding) ViewDataBinding.n(inflater, R.layout.item_retry, viewGroup, false, null));
        }
        return baseViewHolder;
    }
}
