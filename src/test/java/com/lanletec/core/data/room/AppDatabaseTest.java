/*
 * Tests AppDatabase on Robolectric's SQLite. It covers favorites flowing through LiveData as
 * insert and delete tasks run, rows of the rewarded picture table, and opening over a file left
 * with an older, newer or foreign schema. Every test starts with no shared instance and no
 * database file. Tests that need an existing file write it with plain SQLiteDatabase before
 * calling getInstance. Direct DAO calls run on a spare thread through offMain, and LiveData
 * results are awaited by idling the main looper.
 */
package com.lanletec.core.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Item;
import app.model.Size;
import dao.FavoriteDao;
import dao.RewardedPictureDao;
import galranex.ExecutorHolder;
import tasks.DeleteFavoriteTask;
import tasks.InsertFavoriteTask;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * The version 1 pictures table already has image_sm; the migration test relies on it, and the
     * schema test below leaves it out.
     */
    private static final String PICTURES_V1 =
            "CREATE TABLE `pictures` (`id` INTEGER, `image` TEXT, `image_sm` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))";

    private Context context;

    @Before
    public void setUp() throws InterruptedException {
        context = RuntimeEnvironment.getApplication();
        // Loads that an earlier test class left on the app's io thread may still open the file.
        CountDownLatch idle = new CountDownLatch(1);
        // Waits up to 5 seconds for a task queued after any pending io work, so those loads are
        // done before the file is deleted.
        ExecutorHolder.getInstance().ioExecutor.execute(idle::countDown);
        idle.await(5, TimeUnit.SECONDS);
        // Any instance still open is closed and dropped before the file is deleted, so getInstance
        // reopens from scratch.
        tearDown();
        context.deleteDatabase("appDatabase");
    }

    @After
    public void tearDown() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Database calls are refused on the main thread, as in the app; the tests make them on another. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // Holds either the call's result or the Exception it threw, and an Exception value is
        // rethrown on the test's thread.
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                result.set(e);
            }
        });
        thread.start();
        // join blocks until the call is done and also makes the thread's write to result visible
        // here.
        thread.join();
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        return (T) result.get();
    }

    /**
     * Unlike Screens.waitFor, this fails as soon as 5 seconds pass; it idles the main looper every
     * 10 ms so LiveData updates are delivered.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A database file left by an earlier build of the app. */
    private SQLiteDatabase existingDatabase(int version, String... statements) {
        // Written at the path of the appDatabase name that setUp deletes, so the next getInstance
        // opens this very file.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("appDatabase"), null);
        for (String statement : statements) {
            db.execSQL(statement);
        }
        // Sets SQLite's user_version, which Room compares with its own version to decide whether a
        // migration must run.
        db.setVersion(version);
        return db;
    }

    @Test
    public void favoriteInsertedShowsInGetFavoritesAndDeleteRemovesIt() throws Exception {
        FavoriteDao dao = AppDatabase.getInstance(context).pictureDao();
        LiveData<List<Item>> favorites = dao.getFavorites();
        List<List<Item>> seen = new ArrayList<>();
        // Each list the LiveData emits is recorded, so the emissions can be counted: the first one
        // empty, the second after the insert, the third after the delete.
        favorites.observeForever(seen::add);
        waitFor(() -> seen.size() == 1);
        assertTrue(seen.get(0).isEmpty());

        Item item = new Item();
        // Only the id and the two image paths are set here; timestamp keeps Item's own value, and
        // the stored row must match it.
        item.id = 7;
        item.image = "7.jpg";
        item.imageSmall = "7_sm.jpg";
        new InsertFavoriteTask(dao).execute(item);
        waitFor(() -> seen.size() == 2);
        Item stored = seen.get(1).get(0);
        // The row read back must be marked featured, although the test never sets that flag on the
        // item.
        assertEquals(List.of(7, "7.jpg", "7_sm.jpg", item.timestamp, true),
                List.of(stored.id, stored.image, stored.imageSmall, stored.timestamp, stored.featured));

        new DeleteFavoriteTask(dao).execute(item);
        waitFor(() -> seen.size() == 3);
        assertTrue(seen.get(2).isEmpty());
    }

    @Test
    public void unlockedRowComesBackAsItsSize() throws Exception {
        RewardedPictureDao dao = AppDatabase.getInstance(context).rewardedPictureDao();
        List<Size> rows = offMain(() -> {
            dao.insert(42);
            return dao.getAll();
        });
        assertEquals(1, rows.size());
        // The picture id 42 comes back as the height, with a width of 1.
        assertEquals(1, rows.get(0).width);
        assertEquals(42, rows.get(0).height);
    }

    @Test
    public void databaseOfAnotherSchemaOrIdentityIsRefused() throws Exception {
        // Version 2 is the app's current version, as the final message below shows, so no
        // migration runs and Room validates this table, which lacks image_sm.
        existingDatabase(2,
                "CREATE TABLE `pictures` (`id` INTEGER, `image` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE `rewarded_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picture_id` INTEGER NOT NULL)")
                .close();
        FavoriteDao dao = AppDatabase.getInstance(context).pictureDao();
        try {
            // Opening is deferred, so the failure shows on the first query rather than in
            // getInstance.
            offMain(dao::getAll);
            fail("opened");
        } catch (IllegalStateException e) {
            // The message names the pictures table and its entity and lists the expected columns,
            // including image_sm.
            assertTrue(e.getMessage(), e.getMessage().contains("pictures(com.lanletec.core.data.model.Picture).\n Expected:\n"));
            assertTrue(e.getMessage(), e.getMessage().contains("image_sm"));
        }

        // Closes the failed instance and removes the file before the second case is written.
        tearDown();
        context.deleteDatabase("appDatabase");
        // The tables match, but room_master_table holds an identity hash that differs from the
        // app's, so Room refuses to trust the data.
        existingDatabase(2, PICTURES_V1,
                "CREATE TABLE `rewarded_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picture_id` INTEGER NOT NULL)",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES (42, 'another')")
                .close();
        FavoriteDao otherDao = AppDatabase.getInstance(context).pictureDao();
        try {
            offMain(otherDao::getAll);
            fail("opened");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Room cannot verify the data integrity"));
        }
    }

    @Test
    public void migrationFromVersionOneKeepsFavorites() throws Exception {
        // A version 1 file with one favorite, which opening must migrate to version 2 while
        // keeping the row.
        existingDatabase(1, PICTURES_V1,
                "INSERT INTO `pictures` VALUES (5, '5.jpg', '5_sm.jpg', 100)")
                .close();
        AppDatabase database = AppDatabase.getInstance(context);
        List<Item> favorites = offMain(() -> database.pictureDao().getAll());
        assertEquals(1, favorites.size());
        assertEquals("5_sm.jpg", favorites.get(0).imageSmall);
        List<Size> unlocked = offMain(() -> {
            // After the migration the rewarded table exists and accepts rows.
            database.rewardedPictureDao().insert(5);
            return database.rewardedPictureDao().getAll();
        });
        assertEquals(5, unlocked.get(0).height);

        // No migration leads down from a newer version.
        tearDown();
        context.deleteDatabase("appDatabase");
        // The file needs only the pictures table, since the version check fails before any schema
        // check.
        existingDatabase(3, PICTURES_V1).close();
        FavoriteDao dao = AppDatabase.getInstance(context).pictureDao();
        try {
            offMain(dao::getAll);
            fail("opened");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("A migration from 3 to 2 was required but not found"));
        }
    }
}
