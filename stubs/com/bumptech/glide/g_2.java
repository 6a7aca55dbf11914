// Stand-in for Glide's RequestBuilder (shrunk name): loads a picture by URL over HTTP (OkHttp) on
// a background thread, decodes it, and hands it over on the main thread. j(res) is placeholder,
// A(view) into(view); a view shows only the last URL asked for it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class g_2<T> {

    static final OkHttpClient CLIENT = new OkHttpClient();
    static final ExecutorService LOADERS = Executors.newFixedThreadPool(4, run -> {
        Thread thread = new Thread(run, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    static final Map<ImageView, String> VIEWS = new WeakHashMap<>();

    public final Context context;
    public final boolean asBitmap;
    public String model;
    public int placeholderId;

    g_2(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    /** placeholder */
    public g_2<T> j(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** into(view): the placeholder now, the picture when loaded. */
    public void A(ImageView view) {
        String url = model;
        synchronized (VIEWS) {
            VIEWS.put(view, url);
        }
        if (placeholderId != 0) {
            view.setImageDrawable(context.getDrawable(placeholderId));
        }
        // Unlike Glide, an older load for this view is not cancelled; it still runs, and its
        // bitmap is dropped by the URL check below.
        load(new Handler(Looper.getMainLooper())::post, bitmap -> {
            synchronized (VIEWS) {
                if (!url.equals(VIEWS.get(view))) {
                    return;
                }
            }
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        });
    }

    /** Fetches and decodes the model; a failed load delivers nothing. */
    void load(Executor callbackExecutor, Consumer<Bitmap> ready) {
        String url = model;
        // A null model delivers nothing and the placeholder stays, whereas Glide reports a failure
        // and shows the fallback or error drawable.
        if (url == null) {
            return;
        }
        LOADERS.execute(() -> {
            // Every load goes to the network here, with no memory or disk cache as Glide keeps.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    callbackExecutor.execute(() -> ready.accept(bitmap));
                }
            } catch (IOException | IllegalArgumentException e) {
                android.util.Log.w("Glide", "Load failed for " + url, e);
            }
        });
    }
}
