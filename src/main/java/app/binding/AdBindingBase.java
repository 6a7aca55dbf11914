/*
 * Holds the earn-diamond dialog's close and watch-ad views for a subclass, passing the
 * observed-slot count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the earn-diamond dialog: its close button and its watch-ad button.
 */
public abstract class AdBindingBase extends ViewDataBinding {
    /**
     * Both views are final and are set once from the subclass's constructor.
     */
    public final ImageView closeButton;
    public final AppCompatTextView watchAdButton;

    public AdBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView closeButton, AppCompatTextView watchAdButton) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.watchAdButton = watchAdButton;
    }
}
