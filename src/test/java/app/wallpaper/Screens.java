/*
 * A JUnit rule that readies the app for screen tests. Before each test it clears the static
 * database instance and ad counter, starts WallpaperServer on a free port, and writes that address
 * into the manifest's base_url meta-data; after the test it stops the server. start launches
 * MainActivity and must come after the rule's before step, so that the activity reads the new
 * base_url. The static helpers run the main looper while background work goes on, find fragments
 * and list cells, search view trees for text, send touch gestures, and return what the server
 * received.
 */
package app.wallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.main.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import galranex.AdCounter;
import server.WallpaperServer;

/**
 * The app as a test meets it: the stand-in server on a free port that the manifest's base_url
 * points at, MainActivity started, and waits on the main looper while the API answers.
 */
public class Screens extends ExternalResource {
    /**
     * Static so that the static posts helper can reach the server of the current test; set in
     * before.
     */
    public static int port;
    public MainActivity activity;

    @Override
    protected void before() throws Exception {
        // Dropping the shared instance keeps a database opened by an earlier test from being
        // reused.
        AppDatabase.instance = null;
        // The counter is static, so each test counts ad actions from zero.
        AdCounter.count = 0;
        // Port 0 lets the server pick any free port, and the port it got is kept for the URL and
        // for stop.
        port = WallpaperServer.start(0);
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // Edits the package info that Robolectric holds for the app, so any later read of the
        // meta-data sees this URL.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName())
                .applicationInfo.metaData.putString("base_url", "http://127.0.0.1:" + port + "/");
    }

    @Override
    protected void after() {
        WallpaperServer.stop(port);
    }

    public MainActivity start() {
        // Robolectric's package manager knows the app but not its icon
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setApplicationIcon(application.getPackageName(),
                new android.graphics.drawable.ColorDrawable());
        // setup takes the activity through create, start and resume before it is returned.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // what MediaStore receives: the first pictures stored, in order
        for (int i = 0; i < stored.length; i++) {
            stored[i] = new java.io.ByteArrayOutputStream();
            // The URIs ending in 1 to 3 map to stored[0] to stored[2], since each stream is
            // registered at index i + 1.
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    android.net.Uri.parse("content://media/external/images/media/" + (i + 1)), stored[i]);
        }
        return activity;
    }

    /**
     * Filled by start with three streams, one for each registered URI.
     */
    public final java.io.ByteArrayOutputStream[] stored = new java.io.ByteArrayOutputStream[3];

    /**
     * Polls for at most 5 seconds, idling the main looper and sleeping 20 ms between checks. It
     * then asserts once more, so a timeout fails the test instead of returning quietly.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            sleep();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the background work and the main looper run for a while. */
    public static void settle() {
        // Fifteen rounds of 20 ms give background threads about 300 ms, with the main looper
        // drained after each round.
        for (int i = 0; i < 15; i++) {
            idle();
            sleep();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first fragment of the type, among the pushed screens and the home tabs. */
    public <T extends Fragment> T find(Class<T> type) {
        idle();
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Checks each fragment and then its whole child tree before the next sibling, so a match
     * nested under an earlier fragment wins over a later sibling; returns null when none matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.M()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Idling first lets posted updates reach the list; position is a child index, not an adapter
     * position.
     */
    public static View child(ViewGroup list, int position) {
        idle();
        return list.getChildAt(position);
    }

    /** A picture cell's content (item.xml): thumbnail, lock mark, heart, count. */
    public static ViewGroup cell(ViewGroup list, int position) {
        return child(list, position).findViewById(com.lanletec.hdgacha.R.id.movie_container);
    }

    /** Whether a text view under the view shows the text. */
    public static boolean shows(View view, String text) {
        // The displayed text must match in full; a substring does not count.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        // The loop condition fails at once for views that are not groups, so leaf views end the
        // recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A pull down the list, as a finger does it. */
    public static void pull(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        // The finger goes down at y = 10, moves 390 pixels lower to y = 400 and lifts there, with
        // event times 50 ms apart from the shared down time.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** A finger's tap at the view's centre, given to its window, which finds the view that takes it. */
    public static void tap(View view) {
        // Window coordinates are needed because the events go to the root view, which routes them
        // by position to the view under the centre.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idles so that work posted by the click has run before the caller checks its effects.
        idle();
    }

    public static java.util.List<String> posts() {
        return WallpaperServer.received(port);
    }
}
