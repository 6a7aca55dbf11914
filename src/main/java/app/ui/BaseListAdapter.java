/*
 * Base RecyclerView adapter over a growing item list that shows a single placeholder row while the
 * list is empty.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.e_2 {
    public final List<T> items = new ArrayList<>();

    /**
     * Items are only appended, never replaced; a null list is rejected.
     */
    public void addItems(List<T> list) {
        if (list != null) {
            this.items.addAll(list);
            notifyDataSetChanged();
            return;
        }
        throw new IllegalArgumentException("Cannot add `null` items to the Recycler adapter");
    }

    @Override
    public int getItemCount() {
        return this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.size() == 0 ? 10 : 11;
    }

    @Override
    public void onBindViewHolder(RecyclerView.a0_2 holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }
}
