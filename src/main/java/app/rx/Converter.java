/*
 * Scheduler that runs each task on a given Executor and returns a pc.c_2 built for that task.
 * threads makes daemon thread factories that such executors can use.
 */
package app.rx;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A Scheduler over an Executor; disposing the handle cancels a task that has not started. */
public class Converter extends h_2 {

    public final Executor executor;

    public Converter(Executor executor) {
        this.executor = executor;
    }

    /** A task that throws fails its thread, as an uncaught error. */
    @Override
    public pc.b_2 b(Runnable run) {
        pc.c_2 handle = new pc.c_2(sc.a_2.a);
        executor.execute(() -> {
            // handle.a() is checked inside the task when it runs, not when it is queued, so the
            // task is skipped at any point before it starts; once started, it runs to the end.
            if (!handle.a()) {
                run.run();
            }
        });
        return handle;
    }

    /** Daemon threads named prefix-N, so a pending task never keeps the process alive. */
    public static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return run -> {
            // Example: prefix io gives threads io-1, io-2 and so on; the counter belongs to each
            // factory, so two factories both start at 1.
            Thread thread = new Thread(run, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
