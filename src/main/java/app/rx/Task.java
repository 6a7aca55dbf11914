/*
 * Base for work run through execute, which calls doExecute and treats failures as
 * Observable.subscribe does: a NullPointerException passes unchanged, and other throwables go
 * through Exceptions.throwIfFatal and ErrorHooks.onError before being rethrown inside a
 * NullPointerException.
 */
package app.rx;

import app.script.Exceptions;
import hooks.ErrorHooks;

public abstract class Task {

    public final void execute(TaskObserver upstream) {
        try {
            doExecute(upstream);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorHooks.onError(throwable);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't pass out an exception otherwise...");
            npe.initCause(throwable);
            throw npe;
        }
    }

    public abstract void doExecute(TaskObserver upstream);
}
