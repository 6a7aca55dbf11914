/*
 * Loads a movie poster into a card from the item's posterUrl field. setItem stores the MovieItem
 * and sets bit 2, t sets bit 1 when that field changes, and the constructor sets bit 4. i() takes
 * all three bits under mask 7 and reloads the image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import galranex.ImageLoader;
import app.model.MovieItem;

import com.lanletec.hdgacha.R;

public class MovieItemBinding extends ItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.movie_container, 2);
    }

    public long mDirtyFlags = -1L;

    public MovieItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.r(component, view, 3, sViewsWithIds));
    }

    // Receives the layout's views, mapped once.
    private MovieItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the CardView root, slot 1 the poster and slot 2 the mapped movie_container.
        super(component, view, 1, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (CardView) bindings[0]);
        this.posterImage.setTag(null);
        this.movieContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public boolean C(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setItem((MovieItem) obj);
        return true;
    }

    @Override
    public boolean t(int i, Object obj, int mode) {
        // Only local field 0 (the posterUrl field read in i()) with change id 0 sets bit 1;
        // anything else returns false.
        if (i != 0) {
            return false;
        }
        ObservableField item = (ObservableField) obj;
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change flagged during this call
            // stays for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MovieItem movieItem = this.item;
        long flag = dirtyFlags & 7;
        // url stays null when there is no item or no field, and that null is still passed to
        // ImageLoader.loadImage.
        String url = null;
        if (flag != 0) {
            ObservableField posterUrl = (movieItem != null) ? movieItem.posterUrl : null;
            D(0, posterUrl);
            if (posterUrl != null) {
                url = (String) posterUrl.r;
            }
        }
        if (flag != 0) {
            ImageLoader.loadImage(this.posterImage, url);
        }
    }

    @Override
    public void setItem(MovieItem movieItem) {
        this.item = movieItem;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so a new item always reloads the poster on the next i()
            // call.
            this.mDirtyFlags |= 2L;
        }
        f(1);
        y();
    }
}
