/*
 * Checks ImageLoader against a local WallpaperServer that is started and stopped around each test.
 * A view shows a ColorDrawable placeholder as soon as a load is asked for. When two loads are
 * asked for on the same view, the bitmap that stays is the later one, 45 by 80 pixels.
 */
package galranex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private int port;

    @Before
    public void startServer() throws Exception {
        // The returned port is kept for building the image URLs and for stopping this same server
        // afterwards.
        port = WallpaperServer.start(0);
    }

    @After
    public void stopServer() {
        WallpaperServer.stop(port);
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the Robolectric main looper each time so
     * results posted to it get to run. On timeout it just returns, so the assertions after it
     * report the failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsPlaceholderThenTheLastPictureAskedFor() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader.loadImage(view, "http://127.0.0.1:" + port + "/images/red.png");
        assertTrue(view.getDrawable() instanceof ColorDrawable);
        ImageLoader.loadImage(view, "http://127.0.0.1:" + port + "/images/blue_sm.png");
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        // Waits and idles once more, so a result for the first URL that arrives late would still
        // land before the size check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        BitmapDrawable shown = (BitmapDrawable) view.getDrawable();
        assertEquals(45, shown.getBitmap().getWidth());
        assertEquals(80, shown.getBitmap().getHeight());
    }
}
