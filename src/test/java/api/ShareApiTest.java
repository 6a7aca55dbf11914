package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.disposal.DisposableGroup;
import app.model.CategoryPage;
import app.model.Item;
import app.model.ItemPage;
import retrofit2.HttpException;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class ShareApiTest {

    private int port;
    private app.api.ShareApi api;
    private final List<Object> results = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();

    private ApiObserver observer() {
        return new ApiObserver() {
            @Override
            public void d(Object value) {
                threads.add(Thread.currentThread());
                results.add(value);
            }

            @Override
            public void b(Throwable e) {
                threads.add(Thread.currentThread());
                results.add(e);
            }
        };
    }

    @Before
    public void startServer() throws Exception {
        port = WallpaperServer.start(0);
        api = app.api.ApiClient.create("http://127.0.0.1:" + port, "com.lanletec.hdgacha", app.api.ShareApi.class);
    }

    @After
    public void stopServer() {
        WallpaperServer.stop(port);
    }

    private Object fetch(nc.e_2<?> request) throws InterruptedException {
        request.d(cd.a_2.a).a(oc.a_2.a()).b(observer());
        for (long end = System.currentTimeMillis() + 10000; results.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertEquals(Looper.getMainLooper().getThread(), threads.remove(0));
        return results.remove(0);
    }

    @Test
    public void pagesOfPicturesMapByJsonName() throws Exception {
        ItemPage first = (ItemPage) fetch(api.requestPictures("gacha", "recent", 1));
        assertEquals(Integer.valueOf(24), first.getCount());
        assertEquals(12, first.getResults().size());
        Item newest = first.getResults().get(0);
        assertEquals(Integer.valueOf(24), newest.id);
        assertTrue(newest.imageSmall.endsWith("/images/blue_sm.png"));
        assertNotNull(first.getNext());
        ItemPage last = (ItemPage) fetch(api.requestPictures("gacha", "recent", 2));
        assertNull(last.getNext());
        assertTrue(last.getResults().get(2).isRewarded());
        ItemPage popular = (ItemPage) fetch(api.requestPictures("gacha", "popular", 1));
        assertTrue(popular.getResults().get(0).getViewCount() >= popular.getResults().get(1).getViewCount());
    }

    @Test
    public void gamesPageAndEmptyGame() throws Exception {
        CategoryPage games = (CategoryPage) fetch(api.getPage(2));
        assertEquals(Integer.valueOf(5), games.getCount());
        assertNull(games.getNext());
        assertEquals("Sky Garden", games.getResults().get(0).getName());
        assertEquals(Integer.valueOf(0), games.getResults().get(0).getPictureCount());
        ItemPage empty = (ItemPage) fetch(api.requestPictures("moon", "recent", 1));
        assertEquals(Integer.valueOf(0), empty.getCount());
        assertTrue(empty.getResults().isEmpty());
    }

    @Test
    public void unknownCategoryIsAnError() throws Exception {
        HttpException error = (HttpException) fetch(api.loadCategory("gacha", 99, 1));
        assertEquals(404, error.code());
    }

    @Test
    public void disposedGroupStopsDelivery() throws Exception {
        DisposableGroup group = new DisposableGroup(0);
        ApiObserver observer = observer();
        api.getPage(1).d(cd.a_2.a).a(oc.a_2.a()).b(observer);
        group.b(observer);
        group.e();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
        assertFalse(group.add(observer));
    }
}
