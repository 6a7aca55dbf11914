/*
 * Tests the Call returned by ShareApi.requestPictures against a WallpaperServer started on a fresh
 * port for each test, plus a few small helpers. @Before starts the server and builds the call;
 * @After stops the server by its port. The call is used only through copy() for execute and
 * enqueue, then checked for its cancel state. The second test covers Invocation.toString, the
 * equality and hash code of an annotation instance, and two type-name string helpers.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.ItemPage;
import retrofit2.Response;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    private int port;
    private Call<ItemPage> call;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server choose; the returned port is used both for the base URL and for
        // stopping the server.
        port = WallpaperServer.start(0);
        call = api.ApiClient.create("http://127.0.0.1:" + port + "/", "pkg", api.ShareApi.class)
                .requestPictures("starrail", "recent", 1).call;
    }

    @After
    public void stopServer() {
        WallpaperServer.stop(port);
    }

    @Test
    public void executesAndEnqueuesCopies() throws Exception {
        // A copy is executed, so the original stays unexecuted and can be canceled at the end.
        Response<ItemPage> response = call.copy().execute();
        assertEquals(Integer.valueOf(10), response.body().getCount());
        // A value of 0 means no call timeout is set.
        assertEquals(0, call.timeout().timeoutNanos());
        List<Object> got = new ArrayList<>();
        call.copy().enqueue(new Callback<ItemPage>() {
            @Override
            public void onResponse(Call<ItemPage> c, Response<ItemPage> r) {
                got.add(r.body().getResults().size());
            }

            @Override
            public void onFailure(Call<ItemPage> c, Throwable t) {
                got.add(t);
            }
        });
        // The callback runs through the main looper, so the loop idles it every 10 ms for up to 10
        // seconds until something has been recorded.
        for (long end = System.currentTimeMillis() + 10000; got.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One response with 10 results; a failure would put the Throwable in the list instead and
        // fail here.
        assertEquals(List.of(10), got);
        assertFalse(call.isCanceled());
        call.cancel();
        assertTrue(call.isCanceled());
    }

    @Test
    public void invocationAndMarkerAndNames() throws Exception {
        Method method = Object.class.getMethod("toString");
        List<Object> args = new ArrayList<>(Arrays.asList(1, "a"));
        Invocation invocation = new Invocation(method, args);
        // The element added after construction shows up in toString, so Invocation reflects the
        // list it was given.
        args.add(2);
        assertEquals("java.lang.Object.toString() [1, a, 2]", invocation.toString());
        // The annotation read by reflection equals MethodMarkerImpl.INSTANCE and has the same hash
        // code.
        assertEquals(MethodMarkerImpl.INSTANCE, Marked.class.getMethod("m").getAnnotation(MethodMarker.class));
        assertEquals(Marked.class.getMethod("m").getAnnotation(MethodMarker.class).hashCode(), MethodMarkerImpl.INSTANCE.hashCode());
        assertEquals("xString<String>", TypeNames.appendSimpleNames(String.class, new StringBuilder("x"), "<", ">"));
        // A null type is rendered as the text null after the prefix.
        assertEquals("type null", TypeStrings.concatType("type ", null));
    }

    interface Marked {
        @MethodMarker
        void m();
    }
}
