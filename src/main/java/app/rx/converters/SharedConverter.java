/*
 * Hands the Converter base a fixed pool holding one thread per available processor, so extra tasks
 * wait in the pool's queue.
 */
package app.rx.converters;

import java.util.concurrent.Executors;

import app.rx.Converter;

/** The computation scheduler: one thread per processor. */
public final class SharedConverter extends Converter {
    public SharedConverter() {
        // The processor count is read once, when the pool is built; later changes don't resize it.
        super(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(),
                threads("RxComputationThreadPool")));
    }
}
