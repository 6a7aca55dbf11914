// The start command (README "Start"): the app in its host here, Robolectric. Starts the stand-in
// server on a free port, points the manifest's base_url at it, starts MainActivity as the launcher
// would, runs the main looper until the home screen has shown its first page, then prints the texts
// of the visible views and writes a PNG of the window. Not a test: surefire's patterns leave it out.
//   mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.lanletec.core.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String app = context.getPackageName();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // The mutable ApplicationInfo is the one the package manager hands out, so the icon id and
        // the manifest meta-data come from it and edits to it reach code that reads the manifest
        // through the package manager.
        ApplicationInfo info = packages.getInternalMutablePackageInfo(app).applicationInfo;
        // Android's package manager gives the manifest's icon; Robolectric's only one it was handed.
        packages.setApplicationIcon(app, context.getDrawable(info.icon));
        // The server takes a free port (8765 may be in use) and the manifest's base_url points at it.
        int port = WallpaperServer.start(0);
        String baseUrl = Uri.parse(info.metaData.getString("base_url")).buildUpon()
                .encodedAuthority("127.0.0.1:" + port).build().toString();
        // Written before the activity is built, so the app finds the rewritten address from its
        // first read.
        info.metaData.putString("base_url", baseUrl);
        System.out.println("server: " + baseUrl);
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app);
            // setup() creates, starts and resumes the activity with the launcher intent, as a tap
            // on its icon would.
            Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            View window = activity.getWindow().getDecorView();
            boolean loaded = runUntilLoaded(window);
            // The texts and the picture are produced before the assertion, so a failed load still
            // leaves its output behind.
            System.out.println(loaded ? "home screen loaded; visible texts:" : "home screen not loaded in 30 s; visible texts:");
            printTexts(window);
            // basedir falls back to the working directory when the property is unset.
            File png = new File(System.getProperty("basedir", "."), "target/start/home.png");
            writePng(window, png);
            System.out.println("window picture: " + png.getAbsolutePath());
            assertTrue("the home screen did not load its first page", loaded);
        } finally {
            // The server on the bound port is stopped even when the load or the assertion fails.
            WallpaperServer.stop(port);
        }
    }

    /**
     * Runs the main looper (and its clock) until a grid shows items, no picture shows the loader's
     * placeholder colour any more, and the looper has been quiet for half a second.
     */
    private static boolean runUntilLoaded(View window) throws InterruptedException {
        // Both limits are wall-clock time: 30 s in all and 500 ms of quiet. Each round advances
        // the looper clock by 50 ms and then sleeps 50 ms of real time, so work on other threads,
        // such as the server's replies, can progress.
        long end = System.currentTimeMillis() + 30000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // Any task pending at the start of a round restarts the quiet period, so about ten
            // rounds in a row with nothing queued are needed before the run counts as settled.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (showsItems(window) && !loadingPictures(window) && System.currentTimeMillis() - quietSince > 500) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Depth-first search that returns true at the first shown RecyclerView with at least one
     * child; hidden branches are skipped whole, so a grid on a hidden page does not count.
     */
    private static boolean showsItems(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsItems(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean loadingPictures(View view) {
        if (!view.isShown()) {
            return false;
        }
        // An ImageView still holding a ColorDrawable counts as waiting for its picture; hidden
        // views return false first, so a hidden placeholder never holds up the run.
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() instanceof ColorDrawable;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (loadingPictures(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Prints the texts of the views that show within the window. */
    private static void printTexts(View view) {
        // getGlobalVisibleRect is false for a view clipped entirely out of the window, such as a
        // pager page beside the current one, so neither it nor its children are printed; empty
        // texts are skipped too.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View window, File png) throws Exception {
        // A window that was never laid out has width 0, and Bitmap.createBitmap refuses a zero
        // size, so the window is first measured at exactly the display's pixel size and laid out.
        if (window.getWidth() == 0) {
            android.util.DisplayMetrics metrics = window.getResources().getDisplayMetrics();
            window.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target/start folders are created on first use; the quality argument has no effect
        // for PNG, which is lossless.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
