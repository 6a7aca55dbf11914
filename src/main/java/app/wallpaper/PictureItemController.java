/*
 * Wraps one Item in data-binding observables and turns clicks into listener calls. While locked is
 * set, both handlers only open the detail; otherwise they update the Item and its observable
 * together.
 */
package app.wallpaper;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanletec.hdgacha.R;

import app.model.Item;

public abstract class PictureItemController<L extends PictureItemController.Listener> {

    /**
     * Picture instance to display
     */
    public final Item picture;

    public final ObservableField<String> title;

    public final ObservableInt likeCount;

    public final ObservableBoolean favorite;

    public final ObservableBoolean locked;

    public final L listener;

    public final int position;

    public PictureItemController(final Item picture,
                                 final L listener,
                                 final int position) {
        this.picture = picture;
        // Each observable starts from the Item: title from imageSmall, likeCount from
        // getViewCount, favorite from featured, and locked from isRewarded, which this class never
        // changes.
        title = new ObservableField<>(picture.imageSmall);
        this.listener = listener;
        this.position = position;
        likeCount = new ObservableInt(picture.getViewCount());
        favorite = new ObservableBoolean(picture.featured);
        locked = new ObservableBoolean(picture.isRewarded());
    }

    public void onClick(final View view) {
        if (locked.r) {
            listener.onDetailClick(picture);
        } else {
            Animator animator = AnimatorInflater.loadAnimator(view.getContext(), R.animator.scale);
            animator.setTarget(view);
            animator.start();
            // The listener runs before featured flips, so it sees the old state;
            // WallpaperListFragment.onFavoriteToggle removes the favorite when featured is still
            // true.
            listener.onFavoriteToggle(picture);
            picture.featured = !picture.featured;
            // The observable is written, and d() called, only when it differs from the new flag.
            if (picture.featured != favorite.r) {
                favorite.r = picture.featured;
                favorite.d();
            }
        }
    }

    public void onLike() {
        if (locked.r) {
            listener.onDetailClick(picture);
        } else {
            listener.onItemClick(picture.image, picture.id,
                    position);
            // For example, a count of 4 becomes 5 here and is written back to the Item, so a later
            // controller for it starts at 5.
            likeCount.h(likeCount.r + 1);
            picture.setViewCount(likeCount.r);
        }
    }

    public interface Listener {
        void onItemClick(String imageUrl, int id, int position);

        void onDetailClick(Item picture);

        void onFavoriteToggle(Item picture);

        void onRefresh();
    }

}
