package loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanletec.core.Status;
import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.main.MainActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Item;
import app.wallpaper.WallpaperListFragment;
import app.wallpaper.WallpaperViewModel;
import galranex.ExecutorHolder;

@RunWith(RobolectricTestRunner.class)
public class LoadTasksTest {

    @After
    public void tearDown() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    private static WallpaperListFragment<?, ?> findGrid(FragmentManager manager) {
        for (Fragment fragment : manager.M()) {
            if (fragment instanceof WallpaperListFragment) {
                return (WallpaperListFragment<?, ?>) fragment;
            }
            WallpaperListFragment<?, ?> child = findGrid(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void homeGridGetsTheStoredFavoritesAndUnlockedPictures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Loads that an earlier test class left on the app's io thread may still open the file.
        CountDownLatch idle = new CountDownLatch(1);
        ExecutorHolder.getInstance().ioExecutor.execute(idle::countDown);
        idle.await(5, TimeUnit.SECONDS);
        if (AppDatabase.instance != null) {
            tearDown();
        }
        context.deleteDatabase("appDatabase");
        AppDatabase database = AppDatabase.getInstance(context);
        Item favorite = new Item();
        favorite.id = 3;
        Thread writer = new Thread(() -> {
            database.pictureDao().insert(favorite);
            database.rewardedPictureDao().insert(9);
        });
        writer.start();
        writer.join();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(context.getPackageName())).setup().get();
        WallpaperListFragment<?, ?> grid = null;
        long end = System.currentTimeMillis() + 10000;
        while ((grid == null || grid.favorites == null || grid.pictures == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            grid = findGrid(activity.getSupportFragmentManager());
        }
        assertTrue(grid != null && grid.pictures != null && grid.favorites != null);
        assertEquals(1, grid.getPictures().size());
        assertEquals(Integer.valueOf(3), grid.getPictures().get(0).id);
        assertEquals(9, grid.getFavorites().get(0).height);

        // The grid's first page request ends here, not in a later test after this screen is gone.
        WallpaperViewModel model = (WallpaperViewModel) grid.viewModel;
        while ((model.loadingState.d() == null || model.loadingState.d() == Status.LOADING)
                && System.currentTimeMillis() < end + 10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
