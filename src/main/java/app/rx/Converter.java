package app.rx;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A Scheduler over an Executor; disposing the handle cancels a task that has not run yet. */
public class Converter extends h_2 {

    public final Executor executor;

    public Converter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public pc.b_2 b(Runnable run) {
        FutureTask<Void> task = new FutureTask<>(run, null);
        executor.execute(task);
        return new pc.c_2(() -> task.cancel(false));
    }

    /** Daemon threads named prefix-N, so a pending task never keeps the process alive. */
    public static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return run -> {
            Thread thread = new Thread(run, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
