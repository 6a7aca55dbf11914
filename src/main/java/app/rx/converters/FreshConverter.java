/*
 * Starts a brand-new thread for every Runnable it is given, so threads are never reused and never
 * pooled.
 */
package app.rx.converters;

import java.util.concurrent.ThreadFactory;

import app.rx.Converter;

/** A new thread for each task. */
public final class FreshConverter extends Converter {

    /**
     * One factory, built once for the class, makes the thread for every instance's tasks.
     */
    static final ThreadFactory THREADS = threads("RxNewThreadScheduler");

    public FreshConverter() {
        super(run -> THREADS.newThread(run).start());
    }
}
