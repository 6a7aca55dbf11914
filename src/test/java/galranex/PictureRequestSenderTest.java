/*
 * Sends a picture stat to a local WallpaperServer and checks what the server recorded: exactly one
 * request on /api/stats/ whose JSON carries picture_id 3 and request_type 1.
 */
package galranex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class PictureRequestSenderTest {

    private int port;

    @Before
    public void startServer() throws Exception {
        port = WallpaperServer.start(0);
    }

    @After
    public void stopServer() {
        WallpaperServer.stop(port);
    }

    @Test
    public void statPostReachesTheServerWithItsJson() throws Exception {
        PictureRequestSender.sendPictureRequest("http://127.0.0.1:" + port + "/", "com.lanletec.hdgacha", 3, 1);
        List<String> received = WallpaperServer.received(port);
        // The request may reach the server after sendPictureRequest returns, so the server's
        // record is polled every 20 ms for up to 10 seconds.
        for (long end = System.currentTimeMillis() + 10000; received.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            received = WallpaperServer.received(port);
        }
        assertEquals(1, received.size());
        String post = received.get(0);
        // The trailing space pins the recorded path to exactly /api/stats/ and not to a longer
        // one.
        assertTrue(post, post.startsWith("/api/stats/ "));
        assertTrue(post, post.contains("\"picture_id\":3") && post.contains("\"request_type\":1"));
    }
}
