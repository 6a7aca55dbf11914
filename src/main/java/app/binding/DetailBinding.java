/*
 * Binds a PictureItemController to a detail card. The card has a favorite icon, a poster image, a
 * like-count label, a next button shown when the item is locked, and two click targets. setItem
 * and the four onChange handlers set bits in mDirtyFlags under the object lock. i() takes and
 * clears those bits, then updates only the views whose inputs changed. Bits 1, 2, 4 and 8 stand
 * for the favorite, like-count, title and locked fields, 16 for a new item and 32 for the initial
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import galranex.ImageLoader;
import galranex.NumberFormatter;
import click.ClickHandler;
import text.TextBindings;
import app.wallpaper.PictureItemController;

import com.lanletec.hdgacha.R;

public class DetailBinding extends DetailBaseBinding implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // movie_container maps to slot 6, which the constructor passes as the ConstraintLayout.
        // Slots 0 to 5 are read by position.
        sViewsWithIds.put(R.id.movie_container, 6);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout detailContainer;
    public final ImageButton nextButton;
    public final AppCompatTextView labelText;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener containerClickListener;

    public DetailBinding(DataBindingComponent component, View view) {
        this(component, view, r(component, view, 7, sViewsWithIds));
    }

    // Receives the layout's views, mapped once.
    private DetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 0 card, 1 poster, 2 detail container, 3 favorite button, 4 next button, 5
        // label, 6 the mapped ConstraintLayout.
        super(component, view, 4, (ImageButton) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[6], (CardView) bindings[0]);
        this.favoriteButton.setTag(null);
        this.posterImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.detailContainer = linearLayout;
        linearLayout.setTag(null);
        ImageButton imageButton = (ImageButton) bindings[4];
        this.nextButton = imageButton;
        imageButton.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[5];
        this.labelText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is attached to the card and id 2 to the detail container in i(). onClick tells the
        // two apart by these ids.
        this.cardClickListener = new ClickHandler(this, 1);
        this.containerClickListener = new ClickHandler(this, 2);
        synchronized (this) {
            // Only this line sets bit 32, so the click listeners are attached only on the pass
            // that consumes it.
            this.mDirtyFlags = 32L;
        }
        y();
    }

    @Override
    public boolean C(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setItem((PictureItemController) obj);
        return true;
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        // Local field ids 0 to 3 match the D calls in i() for favorite, likeCount, title and
        // locked. Any other id is ignored with false.
        if (i == 0) {
            return onChangeItemFavorite((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onChangeItemLikeCount((ObservableInt) obj, i2);
        }
        if (i == 2) {
            return onChangeItemTitle((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeItemLocked((ObservableBoolean) obj, i2);
    }

    private boolean onChangeItemFavorite(ObservableBoolean observableBoolean, int i) {
        // Only a change id of 0 sets the favorite bit; any other id is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemLikeCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemTitle(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemLocked(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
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
        long j;
        String posterUrl;
        String likeCountText;
        boolean favorite;
        int labelVisibility;
        int nextButtonVisibility;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PictureItemController pictureItemController = this.item;
        // Mask 63 covers all six flag bits. Each of the masks 49, 50, 52 and 56 is one field bit
        // plus 16 and 32. A new item or the initial pass therefore refreshes every view.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                // A null item or null field leaves favorite false, which shows the outlined heart
                // icon.
                ObservableBoolean observableBoolean = pictureItemController != null ? pictureItemController.favorite : null;
                D(0, observableBoolean);
                if (observableBoolean != null) {
                    favorite = observableBoolean.r;
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }
            if ((j & 50) != 0) {
                ObservableInt observableInt = pictureItemController != null ? pictureItemController.likeCount : null;
                D(1, observableInt);
                // A null item or field counts as 0 likes. Exactly -1 hides the label.
                int likeCount = observableInt != null ? observableInt.r : 0;
                likeCountText = NumberFormatter.formatCount(likeCount);
                boolean labelHidden = likeCount == -1;
                if ((j & 50) != 0) {
                    // Bits 256 and 512 lie above mask 63, and none of the later checks tests them,
                    // so they do not change which views are updated.
                    j = labelHidden ? j | 512 : j | 256;
                }
                labelVisibility = labelHidden ? View.GONE : View.VISIBLE;
            } else {
                likeCountText = null;
                labelVisibility = 0;
            }
            if ((j & 52) != 0) {
                ObservableField observableField = pictureItemController != null ? pictureItemController.title : null;
                D(2, observableField);
                if (observableField != null) {
                    // The title field's value is cast to String and used as the image address. A
                    // null item or null field passes null to ImageLoader.loadImage.
                    posterUrl = (String) observableField.r;
                } else {
                    posterUrl = null;
                }
            } else {
                posterUrl = null;
            }
            if ((56 & j) != 0) {
                ObservableBoolean lockedField = pictureItemController != null ? pictureItemController.locked : null;
                D(3, lockedField);
                boolean locked;
                if (lockedField != null) {
                    locked = lockedField.r;
                } else {
                    locked = false;
                }
                if ((j & 56) != 0) {
                    j = locked ? j | 128 : j | 64;
                }
                // Example: locked true shows the next button; false, or a missing item, hides it
                // with GONE.
                nextButtonVisibility = locked ? View.VISIBLE : View.GONE;
            } else {
                nextButtonVisibility = 0;
            }
        } else {
            // When no bit is pending, these defaults are never applied, because each update below
            // is guarded by its own mask.
            favorite = false;
            nextButtonVisibility = 0;
            likeCountText = null;
            posterUrl = null;
            labelVisibility = 0;
        }
        // Each update below runs only for its own mask, so a like-count change touches just the
        // label's text and visibility.
        if ((j & 49) != 0) {
            ImageButton imageButton = this.favoriteButton;
            if (favorite) {
                imageButton.setImageResource(R.drawable.ic_round_favorite_24);
            } else {
                imageButton.setImageResource(R.drawable.ic_round_favorite_border_24);
            }
        }
        if ((j & 52) != 0) {
            ImageLoader.loadImage(this.posterImage, posterUrl);
        }
        if ((32 & j) != 0) {
            this.detailContainer.setOnClickListener(this.containerClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
        }
        if ((j & 56) != 0) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((j & 50) != 0) {
            TextBindings.setText(this.labelText, likeCountText);
            this.labelText.setVisibility(labelVisibility);
        }
    }

    @Override
    public void setItem(PictureItemController pictureItemController) {
        this.item = pictureItemController;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        f(1);
        y();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Id 1 (the card) calls onLike, and id 2 (the detail container) calls onClick with the
        // view. With no item, or with any other id, nothing happens.
        if (viewId != 1) {
            if (viewId == 2) {
                PictureItemController pictureItemController = this.item;
                if (pictureItemController != null) {
                    pictureItemController.onClick(view);
                }
            }
        } else {
            PictureItemController pictureItemController = this.item;
            if (pictureItemController != null) {
                pictureItemController.onLike();
            }
        }
    }
}
