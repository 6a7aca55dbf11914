/*
 * Abstract base that adds only two things to ViewDataBinding: the card view handed in by a
 * subclass's constructor, and a constant set to 0.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView cardView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
