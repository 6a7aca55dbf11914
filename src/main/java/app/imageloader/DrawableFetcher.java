package app.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Downloads and decodes one image per call. The call blocks on network I/O, so it belongs on a
 * background executor, not the main thread.
 */
public class DrawableFetcher implements Callable<Drawable> {

    public final URL url;

    /**
     * Constructor for {@link DrawableFetcher}
     *
     * @param url The url to fetch
     */
    public DrawableFetcher(final URL url) {
        this.url = url;
    }

    /**
     * Performs Network call to fetch image file
     *
     * @return The {@link Drawable} object
     * @throws IOException network call could have a network failure
     */
    @Override
    public Drawable call() throws IOException {
        final Bitmap fetch;
        try (InputStream stream = FirebasePerfUrlConnection.openStream(url)) {
            fetch = BitmapFactory.decodeStream(stream);
        }
        if (fetch == null) {
            throw new IOException("Not an image: " + url);
        }
        // 160 is the baseline density, so BitmapDrawable scales the bitmap from it to the system
        // resources' density.
        fetch.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return new BitmapDrawable(Resources.getSystem(), fetch);
    }
}
