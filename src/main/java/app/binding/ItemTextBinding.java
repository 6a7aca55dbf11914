/*
 * Abstract base for an item binding with a title, a description and a divider view. It keeps the
 * three views it is given and a game view model field, which ItemCountBinding assigns in its
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.GameItemViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // views
    public final TextView titleView;
    public final TextView descriptionView;
    public final View dividerView;

    // bindings
    public GameItemViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleView,
                           final TextView descriptionView, final View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(final GameItemViewModel viewModel);
}
