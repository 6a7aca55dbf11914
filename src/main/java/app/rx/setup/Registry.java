/*
 * Calls a Callable once to build a Converter, rejecting a null Callable or a null result with
 * NullPointerException.
 */
package app.rx.setup;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.rx.Converter;

/** Builds a scheduler from its task; a task giving null is an error. */
public final class Registry {

    public static Converter register(Callable<Converter> task) {
        Objects.requireNonNull(task, "Scheduler Callable can't be null");
        try {
            // The NullPointerException for a null result is itself a RuntimeException, so the
            // first catch rethrows it unchanged.
            return Objects.requireNonNull(task.call(), "Scheduler Callable result can't be null");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions from call() are wrapped, with the original kept as the
            // cause.
            throw new RuntimeException(e);
        }
    }
}
