/*
 * Serves as the base fragment for picture lists. When created, it starts background loads of
 * pictures and favorites and serves the lists through PictureSource, the type WallpaperViewModel
 * reads with getView(). It opens the detail dialog for locked items, stores or removes favorites,
 * and passes Item events from MessageBus on to subclasses.
 */
package app.wallpaper;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.main.MainActivity;

import java.util.List;

import galranex.ExecutorHolder;
import galranex.InterstitialAdManager;
import galranex.PictureRequestSender;
import dao.FavoriteDao;
import app.dialogs.PictureDialogFragment;
import events.MessageBus;
import loader.FavoritesLoadTask;
import loader.PicturesLoadTask;
import app.model.Item;
import app.model.Size;
import tasks.DeleteFavoriteTask;
import tasks.InsertFavoriteTask;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WallpaperListFragment<VDB extends ViewDataBinding, VM extends BaseViewModel<?>>
        extends BaseFragment<VDB, VM>
        implements PictureSource,
        PictureItemController.Listener,
        PictureDialogFragment.PictureDialogListener {

    public static final int START_INDEX = 0;
    /**
     * Stays null until it is assigned; getPictures returns it as is, and WallpaperViewModel skips
     * matching when it is null or empty.
     */
    public List<Item> pictures = null;
    public List<Size> favorites;

    public void loadPictures() {
        ExecutorHolder
                .getInstance()
                .ioExecutor
                .execute(new PicturesLoadTask(this));
    }

    public void loadFavorites() {
        ExecutorHolder
                .getInstance()
                .ioExecutor
                .execute(new FavoritesLoadTask(this));

    }

    @Override
    public void onAttach(Context context) {
        MessageBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        loadPictures();
        loadFavorites();
    }

    @Override
    public List<Item> getPictures() {
        return pictures;
    }

    @Override
    public List<Size> getFavorites() {
        return favorites;
    }

    /**
     * The cast requires the hosting activity to be a MainActivity.
     */
    @Override
    public void showInterstitial(Item picture) {
        ((MainActivity) activity).showInterstitial(picture);
    }

    @Override
    public void onDetailClick(Item picture) {
        Bundle bundle = new Bundle();
        // The dialog receives the Item under the key "picture" and reports back to this fragment
        // as its listener.
        bundle.putSerializable("picture", picture);
        PictureDialogFragment dialog = new PictureDialogFragment();
        dialog.z0(bundle);
        dialog.listener = this;
        dialog.J0(w(), PictureDialogFragment.TAG);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver each posted Item on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountChange(Item picture) {
        onPictureChanged(picture);
    }

    public abstract void onPictureChanged(Item picture);

    @Override
    public void onFavoriteToggle(Item picture) {
        final FavoriteDao favoriteDao = AppDatabase.getInstance(t0())
                .pictureDao();
        // Here featured still holds the old value, since PictureItemController flips it after this
        // call: true means remove and false means add. Only adding logs "image_fav", calls
        // showEveryTenth and sends the picture request.
        if (picture.featured) {
            new DeleteFavoriteTask(favoriteDao)
                    .execute(picture);
        } else {
            FirebaseAnalytics
                    .getInstance(t0())
                    .logEvent("image_fav", new Bundle());
            new InsertFavoriteTask(favoriteDao)
                    .execute(picture);
            InterstitialAdManager
                    .showEveryTenth(r0());
            PictureRequestSender
                    .sendPictureRequest(baseUrl, getAppPackageName(), picture.id, 2);
        }
    }

}
