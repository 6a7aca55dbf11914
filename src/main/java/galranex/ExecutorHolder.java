/*
 * Lazily built process-wide holder of three executors: a single thread that runs tasks one after
 * another, a pool of three threads, and one that posts to the main thread's Looper. getInstance
 * rechecks instance inside a block synchronized on lock, so concurrent first callers build only
 * one holder.
 */
package galranex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorHolder {

    public static final Object lock = new Object();
    public static ExecutorHolder instance;
    public final Executor ioExecutor;
    public final Executor networkExecutor;
    public final Executor mainExecutor;

    public ExecutorHolder(Executor ioExecutor, Executor networkExecutor, Executor mainExecutor) {
        this.ioExecutor = ioExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ExecutorHolder(
                            Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor()
                    );
                }
            }
        }
        return instance;
    }

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Runnables run later on the main thread in posting order, even when execute is called
            // from the main thread itself.
            handler.post(command);
        }
    }
}
