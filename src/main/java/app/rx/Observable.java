/*
 * Base for push-based sources: subclasses implement subscribeActual, subscribe guards that call,
 * and observeOn and subscribeOn wrap this source in operator objects that take a Scheduler.
 */
package app.rx;

import java.util.Objects;

import app.script.Exceptions;
import hooks.ErrorHooks;
import operators.ObserveOnObservable;
import operators.SubscribeOnObservable;
import validation.Preconditions;

public abstract class Observable<E extends Object> implements Source<E> {

    public final Observable<E> observeOn(Scheduler scheduler) {
        // Uses the shared default buffer size, checked positive before the ObserveOnObservable is
        // built.
        int bufferSize = BufferSizes.defaultSize;
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        return new ObserveOnObservable<>(this, scheduler, false, bufferSize);
    }

    /**
     * Subscribes the given observer to this source.
     *
     * @param observer the observer, not null
     */
    public final void subscribe(Observer<? super E> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {

            subscribeActual(observer);

        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorHooks.onError(throwable);
            NullPointerException npe = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            npe.initCause(throwable);
            throw npe;
        }
    }

    public final Observable<E> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOnObservable<>(this, scheduler);
    }

    public abstract void subscribeActual(Observer<? super E> observer);



}
