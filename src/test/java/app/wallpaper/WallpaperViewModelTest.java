/*
 * Exercises the list view models against WallpaperServer over real HTTP on localhost: recent
 * pictures, a catalog category and the paged games list. Each test starts a server or reserves a
 * port, builds a model through its factory with that address, and waits in await while background
 * loads post their results to the main looper. The After method stops the server on whatever port
 * the test used.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanletec.core.Status;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.games.GamesViewModel;
import app.model.CategoryPage;
import app.model.Item;
import app.model.Size;
import server.WallpaperServer;
import torlavel.RecentViewModel;

@RunWith(RobolectricTestRunner.class)
public class WallpaperViewModelTest {

    /**
     * Each test sets this before building a model, since recent forms the base URL from it.
     */
    private int port;

    @After
    public void stopServer() {
        WallpaperServer.stop(port);
    }

    /**
     * Gives up silently after 10 seconds, so the assertions that follow report a timeout as a
     * wrong value.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    RecentViewModel recent(String game) {
        RecentViewModel model = new RecentViewModel.RecentViewModelFactory(
                "http://127.0.0.1:" + port + "/", "com.lanletec.hdgacha", game, "recent").a(RecentViewModel.class);
        // The view hands back empty lists for both pictures and favorites, so the checks below see
        // only what the server sent.
        model.setView(new PictureSource() {
            @Override public List<Item> getPictures() { return Collections.emptyList(); }
            @Override public List<Size> getFavorites() { return Collections.emptyList(); }
        });
        return model;
    }

    @Test
    public void fetchFillsTheListOrReportsEmpty() throws Exception {
        port = WallpaperServer.start(0);
        RecentViewModel model = recent("gacha");
        await(() -> model.contentState.d() != null);
        assertEquals(Status.SUCCESS, model.contentState.d());
        // The gacha list holds twelve pictures; the first has id 24 and the fifth is rewarded.
        assertEquals(12, model.pictureList.d().size());
        assertEquals(Integer.valueOf(24), model.pictureList.d().get(0).id);
        assertTrue(model.pictureList.d().get(4).isRewarded());
        RecentViewModel empty = recent("moon");
        await(() -> empty.contentState.d() != null);
        // An unknown game leaves the content empty, while the load itself still counts as a
        // success.
        assertEquals(Status.EMPTY, empty.contentState.d());
        assertEquals(Status.SUCCESS, empty.loadingState.d());
    }

    @Test
    public void serverErrorThenRetryFetchesAgain() throws Exception {
        // Opening and closing a socket on port 0 yields a free port number with nothing listening,
        // so the first fetch cannot connect.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        RecentViewModel model = recent("gacha");
        await(() -> model.contentState.d() != null);
        assertEquals(Status.ERROR, model.contentState.d());
        assertEquals(Status.ERROR, model.loadingState.d());
        // The server comes up afterwards on the very port the model already uses.
        WallpaperServer.start(port);
        model.runPendingRequest();
        // The retry reports loading at once, before the fetch completes.
        assertEquals(Status.LOADING, model.contentState.d());
        await(() -> model.contentState.d() != Status.LOADING);
        assertEquals(Status.SUCCESS, model.contentState.d());
        assertEquals(12, model.pictureList.d().size());
        // After a retry succeeds, no request is left pending.
        assertNull(model.pendingRequest);
    }

    @Test
    public void unknownCategoryIsAnErrorAndClearedModelGetsNothing() throws Exception {
        port = WallpaperServer.start(0);
        String base = "http://127.0.0.1:" + port + "/";
        // Category 99 does not exist on the server, and the model reports an error for it.
        catalog.CatalogViewModel missing = new catalog.CatalogViewModel.ViewModelFactory(base, "pkg", "gacha", 99)
                .a(catalog.CatalogViewModel.class);
        await(() -> missing.contentState.d() != null);
        assertEquals(Status.ERROR, missing.contentState.d());
        RecentViewModel cleared = recent("gacha");
        // After this call and a half-second pause for the fetch to finish, no content state may
        // arrive.
        cleared.a();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cleared.contentState.d());
    }

    @Test
    public void nextPageFollowsNext() throws Exception {
        port = WallpaperServer.start(0);
        GamesViewModel games = new GamesViewModel.GamesViewModelFactory("http://127.0.0.1:" + port + "/",
                "com.lanletec.hdgacha", "gacha").create(GamesViewModel.class);
        // The first page holds four categories and reports that more follow.
        await(() -> games.status.d() == Status.SUCCESS);
        assertTrue(games.hasMore);
        assertEquals(4, games.games.d().size());
        // Page 2 is the last one, so hasMore turns false and its first category is Sky Garden.
        games.loadPage(2, false);
        await(() -> games.status.d() == Status.SUCCESS);
        assertFalse(games.hasMore);
        List<CategoryPage.Category> last = games.games.d();
        assertEquals("Sky Garden", last.get(0).getName());
    }
}
