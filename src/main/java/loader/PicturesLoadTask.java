/*
 * A Runnable that reads all rows from pictureDao on whatever thread runs it, then posts the
 * assignment of the result to fragment.pictures onto mainExecutor.
 */
package loader;

import android.content.Context;

import com.lanletec.core.data.room.AppDatabase;

import java.util.List;

import app.model.Item;
import app.wallpaper.WallpaperListFragment;
import galranex.ExecutorHolder;

/**
 * Reads the favorites and hands them to the fragment's pictures on the main thread.
 */
public class PicturesLoadTask implements Runnable {

    public final WallpaperListFragment<?, ?> fragment;
    public final Context context;

    public PicturesLoadTask(WallpaperListFragment<?, ?> fragment) {
        this.fragment = fragment;
        context = fragment.t0().getApplicationContext();
    }

    @Override
    public void run() {
        List<Item> favorites = AppDatabase.getInstance(context).pictureDao().getAll();
        // The field is written from mainExecutor, not from the querying thread; nothing is
        // notified of the change here.
        ExecutorHolder.getInstance().mainExecutor.execute(() -> fragment.pictures = favorites);
    }
}
