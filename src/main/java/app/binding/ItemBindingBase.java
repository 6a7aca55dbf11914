/*
 * Holds a movie card's poster, container and card views for a subclass binding, plus the item
 * currently bound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.MovieItem;

/**
 * Base for a movie card: the poster, its container and the bound item.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * Public and mutable; subclasses write it in setItem, and it stays null until set.
     */
    public MovieItem item;
    /**
     * The three views are final and come from the subclass's constructor.
     */
    public final ImageView posterImage;
    public final ConstraintLayout movieContainer;
    public final CardView cardView;

    public ItemBindingBase(Object bindingComponent, View view, int localFieldCount, ImageView posterImage, ConstraintLayout movieContainer, CardView cardView) {
        super(bindingComponent, view, localFieldCount);
        this.posterImage = posterImage;
        this.movieContainer = movieContainer;
        this.cardView = cardView;
    }

    /**
     * Subclasses store the item and mark it dirty.
     */
    public abstract void setItem(MovieItem item);
}
