/*
 * Tests LoadTracker on an AdResponse with one tracking URL that holds the %%LOAD_DURATION_MS%% and
 * %%LOAD_RESULT%% macros. A local HttpServer records the query string of each hit. Sending before
 * a start time is set produces no hit. After loadStartTime is set 250 ms in the past, sending with
 * error code 2 hits the URL with both macros filled in. A second test shows how mapErrorCode turns
 * null and several codes into result numbers.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;

import com.mopub.network.AdResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadTrackerTest {

    @Test
    public void afterLoadTrackersGetDurationAndResult() throws Exception {
        final LinkedBlockingQueue<String> hits = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getRawQuery());
            // Status 204 with length -1 means a response with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/t?ms=%%LOAD_DURATION_MS%%&r=%%LOAD_RESULT%%";
            LoadTracker tracker = new LoadTracker(new AdResponse(Collections.singletonList(url)));
            // loadStartTime has not been set yet, so this send produces no hit; the final poll
            // checks that.
            tracker.sendAfterLoadTrackers(RuntimeEnvironment.getApplication(), null);
            // Setting the start time 250 ms back on the uptime clock gives exactly ms=250, because
            // Robolectric's clock does not move between here and the send.
            tracker.loadStartTime = SystemClock.uptimeMillis() - 250;
            tracker.sendAfterLoadTrackers(RuntimeEnvironment.getApplication(), () -> 2);
            // Error code 2 fills in r=timeout, and the duration is filled in as 250.
            assertEquals("ms=250&r=timeout", hits.poll(5, TimeUnit.SECONDS));
            // nothing was sent before the start time was set
            assertNull(hits.poll(200, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void errorCodesMapToResults() {
        LoadTracker tracker = new LoadTracker(new AdResponse(null));
        // Null and 0 both map to 1, then 1 maps to 2, 2 to 3, and 7 to 4.
        assertEquals(Arrays.asList(1, 1, 2, 3, 4), Arrays.asList(tracker.mapErrorCode(null), tracker.mapErrorCode(() -> 0),
                tracker.mapErrorCode(() -> 1), tracker.mapErrorCode(() -> 2), tracker.mapErrorCode(() -> 7)));
    }
}
