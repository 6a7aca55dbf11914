/*
 * Hands the Converter base a single-thread executor, so tasks run one at a time in submission
 * order.
 */
package app.rx.converters;

import java.util.concurrent.Executors;

import app.rx.Converter;

/** One thread, tasks in order. */
public final class SingleConverter extends Converter {
    public SingleConverter() {
        super(Executors.newSingleThreadExecutor(threads("RxSingleScheduler")));
    }
}
