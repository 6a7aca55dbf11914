/*
 * A Runnable that reads all rows from rewardedPictureDao on whatever thread runs it, then posts
 * the assignment of the result to fragment.favorites onto mainExecutor.
 */
package loader;

import android.content.Context;

import com.lanletec.core.data.room.AppDatabase;

import java.util.List;

import app.model.Size;
import app.wallpaper.WallpaperListFragment;
import galranex.ExecutorHolder;

/**
 * Reads the unlocked pictures and hands them to the fragment's favorites on the main thread.
 */
public class FavoritesLoadTask implements Runnable {

    public final WallpaperListFragment<?, ?> fragment;
    public final Context context;

    public FavoritesLoadTask(WallpaperListFragment<?, ?> fragment) {
        this.fragment = fragment;
        context = fragment.t0().getApplicationContext();
    }

    @Override
    public void run() {
        List<Size> unlocked = AppDatabase.getInstance(context).rewardedPictureDao().getAll();
        // The field is written from mainExecutor, not from the thread that ran the query; nothing
        // is notified of the change here.
        ExecutorHolder.getInstance().mainExecutor.execute(() -> fragment.favorites = unlocked);
    }
}
