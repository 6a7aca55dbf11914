/*
 * Abstract holder for a detail card layout. It keeps the favorite button, the poster image and the
 * card, plus the PictureItemController item that setItem assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.PictureItemController;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public static final int ZERO;
    public PictureItemController item;
    public final ImageButton favoriteButton;
    public final ImageView posterImage;
    public final CardView cardView;

    static {
        ZERO = 0;
    }

    public DetailBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageButton favoriteButton, ImageView posterImage, ConstraintLayout container, CardView cardView) {
        super(bindingComponent, view, localFieldCount);
        this.favoriteButton = favoriteButton;
        this.posterImage = posterImage;
        this.cardView = cardView;
    }

    /**
     * Implementations must store the item and mark it dirty; DetailBinding does both, using bit
     * 16.
     */
    public abstract void setItem(PictureItemController item);
}
