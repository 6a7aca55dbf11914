/*
 * subscribeActual gives the downstream observer a SubscribeOn before anything else, so it can
 * dispose even before the source is subscribed. It then asks the scheduler to run
 * source.subscribe(parent) and passes the scheduler's result, with parent.task, to rc.b_2.g.
 * SubscribeOn is both the Observer the source sees and the Disposable the downstream holds. It
 * tracks two things: itself, which onSubscribe passes with the source's Disposable to rc.b_2.k,
 * and task, the holder tied to the scheduled work. dispose hands both to rc.b_2.d, itself first.
 */
package operators;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.Observable;
import app.rx.Observer;
import app.rx.Scheduler;
import app.rx.e_2;
import disposables.Disposable;

/** Subscribes the source on the scheduler's thread; signals pass straight through. */
public final class SubscribeOnObservable<E> extends e_2<E> {

    public final Observable<E> source;
    public final Scheduler scheduler;

    public SubscribeOnObservable(Observable<E> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super E> observer) {
        SubscribeOn<E> parent = new SubscribeOn<>(observer);
        observer.onSubscribe(parent);
        rc.b_2.g(parent.task, scheduler.b(() -> source.subscribe(parent)));
    }

    static final class SubscribeOn<E> extends AtomicReference<pc.b_2> implements Observer<E>, Disposable {
        final Observer<? super E> downstream;
        final rc.d_2 task = new rc.d_2();

        SubscribeOn(Observer<? super E> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            rc.b_2.k(this, d);
        }

        @Override
        public void onNext(E item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            rc.b_2.d(this);
            rc.b_2.d(task);
        }

        @Override
        public boolean isDisposed() {
            // Only task is read here, not the reference given to onSubscribe.
            return task.get() == rc.b_2.DISPOSED;
        }
    }
}
