/*
 * Wraps one item for binding: its image URL and a favourite flag taken from whether the item is
 * rewarded, both observable, along with the listener.
 */
package detail;

import androidx.databinding.ObservableBoolean;

import app.model.Item;

public class ItemViewState {

    public final androidx.databinding.k_2<String> url;

    public final ObservableBoolean favorite;

    public final Item item;

    public final ItemListener listener;

    public ItemViewState(Item item, ItemListener listener) {

        this.item = item;
        this.url = new androidx.databinding.k_2<>(item.image);
        this.favorite = new ObservableBoolean(item.isRewarded());
        this.listener = listener;
    }

    public interface ItemListener {

    }
}
