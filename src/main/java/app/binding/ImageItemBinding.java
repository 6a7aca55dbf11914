package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import detail.ItemViewState;

/**
 * Base for an image item bound to an item view state.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // bindings
    public ItemViewState item;

    // views
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView image, final ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = image;
    }

    /**
     * Implementations store the state, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(final ItemViewState item);
}
