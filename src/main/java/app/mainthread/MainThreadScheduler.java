/*
 * One shared Converter whose executor posts each task to a Handler on the main looper, so tasks
 * run on the main thread in the order they were posted.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import app.rx.Converter;

/** Runs tasks on the main looper. */
public final class MainThreadScheduler extends Converter {

    private static MainThreadScheduler instance;

    private MainThreadScheduler() {
        super(new Handler(Looper.getMainLooper())::post);
    }

    /**
     * Synchronized, so concurrent first calls create a single instance; the instance is created on
     * first use.
     */
    public static synchronized MainThreadScheduler get() {
        if (instance == null) {
            instance = new MainThreadScheduler();
        }
        return instance;
    }
}
