/*
 * Hands the Converter base a cached thread pool, which starts threads as needed and reuses idle
 * ones.
 */
package app.rx.converters;

import java.util.concurrent.Executors;

import app.rx.Converter;

/** The io scheduler: a growing pool of reusable threads. */
public final class DefaultConverter extends Converter {
    public DefaultConverter() {
        // The pool has no upper bound, so a burst of tasks can start as many threads.
        super(Executors.newCachedThreadPool(threads("RxCachedThreadScheduler")));
    }
}
