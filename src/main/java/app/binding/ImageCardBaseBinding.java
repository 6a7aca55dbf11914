/*
 * Abstract holder for an image card. It stores the CardView passed in by a subclass as cardView
 * and forwards the rest to ViewDataBinding; ZERO is a constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public static final int ZERO;
    public final CardView cardView;

    static {
        ZERO = 0;
    }

    public ImageCardBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, CardView cardView, AppCompatTextView caption) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
    }
}
