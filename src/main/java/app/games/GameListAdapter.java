/*
 * Lists game categories in a grid with one extra row at position 0, a footer card that starts a
 * game request. getItemCount adds that row and onBindViewHolder shifts every position down by one,
 * so adapter position p shows items.get(p - 1). getItemViewType gives position 0 the view type
 * 10000, and createItemViewHolder builds the footer for it. The items, the listener and status
 * handling such as setStatus and the empty row come from StatefulListAdapter.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

import app.binding.ImageCardBaseBinding;
import app.binding.ItemTextBinding;
import app.binding.PlainBinding;
import app.model.CategoryPage;
import app.ui.BaseViewHolder;
import app.ui.StatefulListAdapter;

public class GameListAdapter extends StatefulListAdapter<CategoryPage.Category, BaseViewHolder, GameItemViewModel.GameItemListener> {

    public GameListAdapter(GameItemViewModel.GameItemListener listener) {
        super(listener);
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup parent,
                                                int viewType) {
        // The empty-state row inflates item_game_empty and binds nothing.
        return new EmptyViewHolder((PlainBinding) ViewDataBinding.n(
                LayoutInflater.from(parent.getContext()), R.layout.item_game_empty, parent, false, null));
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent,
                                               int viewType) {
        // 10000 is the view type of the request footer
        if (viewType == 10000) {
            return new FooterViewHolder((ImageCardBaseBinding) ViewDataBinding.n(
                    LayoutInflater.from(parent.getContext()), R.layout.item_footer, parent, false, null));
        } else {
            return new GameViewHolder((ItemTextBinding) ViewDataBinding.n(
                    LayoutInflater.from(parent.getContext()), R.layout.item_game, parent, false, null));
        }
    }

    @Override
    public void onRetry() {
        listener.onRetry();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // the first row shows the request footer
        if (viewType == 4 && position == 0) {
            return 10000;
        } else {
            return viewType;
        }
    }

    @Override
    public int getItemCount() {
        // The extra count is the footer row; without it the shift in onBindViewHolder would leave
        // the last game unshown.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every holder gets position - 1: the footer at 0 receives -1 and ignores it, and a game
        // at position 3 shows items.get(2).
        holder.bind(position - 1);
    }

    public static class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(PlainBinding binding) {
            super(binding.u);
        }

        @Override
        public void bind(int position) {

        }
    }

    public class GameViewHolder extends BaseViewHolder {

        public final @NonNull
        ItemTextBinding binding;

        public GameViewHolder(@NonNull ItemTextBinding binding) {
            super(binding.u);
            this.binding = binding;
        }

        @Override
        public void bind(int i) {
            CategoryPage.Category item = items.get(i);
            // A null entry leaves the row's earlier binding in place.
            if (item != null) {
                // A new view model is made on each bind, so the row shows the item as it is at
                // bind time.
                GameItemViewModel viewModel = new GameItemViewModel(item,
                        listener);
                binding.setViewModel(viewModel);
                binding.j();
            }
        }
    }

    public class FooterViewHolder extends BaseViewHolder {

        public final @NonNull ImageCardBaseBinding binding;

        public FooterViewHolder(@NonNull ImageCardBaseBinding binding) {
            super(binding.u);
            this.binding = binding;
        }

        @Override
        public void bind(int i) {
            binding.cardView.setOnClickListener(
                    v -> listener.onRequestGame());
        }
    }
}
