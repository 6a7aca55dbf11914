/*
 * Holds the placeholder holder that adapters create for view type 10; binding it does nothing,
 * whatever the position.
 */
package app.ui.empty;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewHolder;

public final class EmptyViews {

    /**
     * A static row (empty list placeholder); nothing is bound.
     */
    public static class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(ViewDataBinding binding) {
            super(binding.u);
        }

        @Override
        public void bind(int position) {
        }
    }
}
