/*
 * Handles two buttons of the detail screen, picked by kind; both act on the fragment's current
 * item and return at once when there is none. Share sends an item whose isRewarded is true to
 * showPictureDialog. Otherwise Glide loads its full image as a Bitmap into a PostShareImageTarget.
 * Toggle writes through the favorites DAO in a task, then flips the item's featured flag and the
 * button icon.
 */
package detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.hdgacha.R;

import app.model.Item;
import dao.FavoriteDao;
import galranex.InterstitialAdManager;
import galranex.PictureRequestSender;
import tasks.DeleteFavoriteTask;
import tasks.InsertFavoriteTask;

/**
 * Kind 0 shares the current picture, kind 1 toggles it as a favorite.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ItemDetailFragment fragment;
    public final int kind;

    public ActionClickListener(ItemDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Item item = fragment.getCurrentItem();
        if (item == null) {
            return;
        }
        if (kind == 0) {
            // A rewarded item is never shared here; the dialog is shown and the click ends.
            if (item.isRewarded()) {
                fragment.showPictureDialog(item);
                return;
            }
            RequestBuilder<Bitmap> request = Glide.with(fragment.t0()).k().load(item.image);
            request.into(new PostShareImageTarget(fragment, item), null, request, f4.e_2.a);
            return;
        }
        // The same favorite rules as a grid cell's heart (WallpaperListFragment.onFavoriteToggle).
        FavoriteDao favoriteDao = AppDatabase.getInstance(fragment.t0()).pictureDao();
        // featured holds the current favorite state: true removes the item, false adds it.
        if (item.featured) {
            new DeleteFavoriteTask(favoriteDao).execute(item);
        } else {
            // Only adding logs image_fav, calls the interstitial helper and sends the picture
            // request with code 2; removing does none of these.
            FirebaseAnalytics.getInstance(fragment.t0()).logEvent("image_fav", new Bundle());
            new InsertFavoriteTask(favoriteDao).execute(item);
            InterstitialAdManager.showEveryTenth(fragment.r0());
            PictureRequestSender.sendPictureRequest(fragment.baseUrl, fragment.getAppPackageName(), item.id, 2);
        }
        // The flag and icon change as soon as the task is started, not when its write finishes.
        item.featured = !item.featured;
        fragment.binding.favoriteButton.setImageResource(item.featured
                ? R.drawable.ic_round_favorite_24 : R.drawable.ic_round_favorite_border_24);
    }
}
