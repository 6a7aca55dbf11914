/*
 * Wraps each subscriber in an ObserveOn that queues signals from the source and drains them
 * through the scheduler. The ObserveOn's own AtomicInteger counts signals not yet drained, and
 * only a signal that raises it from 0 passes this to scheduler.b. So one drain runs at a time and
 * items keep their arrival order. Terminal signals are kept in done and error and delivered after
 * the queued items, or ahead of them when delayError is false.
 */
package operators;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.rx.Observable;
import app.rx.Observer;
import app.rx.Scheduler;
import app.rx.e_2;
import disposables.Disposable;

/**
 * Delivers the source's signals on the scheduler's thread, in order. Nothing is delivered once the
 * observer disposes. delayError keeps queued items ahead of an error; bufferSize sizes nothing here,
 * the queue grows as needed.
 */
public final class ObserveOnObservable<E> extends e_2<E> {

    public final Observable<E> source;
    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;

    public ObserveOnObservable(Observable<E> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super E> observer) {
        source.subscribe(new ObserveOn<>(observer, scheduler, delayError));
    }

    static final class ObserveOn<E> extends AtomicInteger implements Observer<E>, Disposable, Runnable {
        final Observer<? super E> downstream;
        final Scheduler scheduler;
        final boolean delayError;
        /**
         * Unbounded. A null from poll is how run detects an empty queue, which works because
         * ConcurrentLinkedQueue rejects null items.
         */
        final Queue<E> queue = new ConcurrentLinkedQueue<>();
        Disposable upstream;
        volatile boolean done;
        volatile boolean disposed;
        Throwable error;

        ObserveOn(Observer<? super E> downstream, Scheduler scheduler, boolean delayError) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Downstream gets this, not upstream, so its dispose also sets disposed and stops the
            // drain.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(E item) {
            // Items arriving after a terminal signal are dropped.
            if (!done) {
                queue.offer(item);
                schedule();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A second terminal error is passed to bd.a_2.b instead of downstream.
            if (done) {
                bd.a_2.b(e);
                return;
            }
            // error is written before the volatile done, so a drain that reads done as true also
            // sees error.
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                schedule();
            }
        }

        void schedule() {
            // Example: three onNext calls during a running drain lift the counter from 1 to 4 but
            // schedule nothing; the running drain takes all three items.
            if (getAndIncrement() == 0) {
                scheduler.b(this);
            }
        }

        @Override
        public void run() {
            // Counts the signal that scheduled this run.
            int missed = 1;
            for (;;) {
                if (disposed) {
                    queue.clear();
                    return;
                }
                // done is read before polling, so an empty poll after seeing done proves every
                // item was delivered. Reading done after the poll could complete past an item
                // offered in between.
                boolean d = done;
                // Without delayError the error jumps the queue: with a and b queued, downstream
                // sees only onError.
                if (d && error != null && !delayError) {
                    queue.clear();
                    downstream.onError(error);
                    return;
                }
                E item = queue.poll();
                if (item != null) {
                    downstream.onNext(item);
                    // continue re-checks disposed and the error before each item, so dispose takes
                    // effect between items.
                    continue;
                }
                if (d) {
                    if (error != null) {
                        downstream.onError(error);
                    } else {
                        downstream.onComplete();
                    }
                    // Terminal paths return without lowering the counter, so schedule never starts
                    // another run.
                    return;
                }
                // Subtracts the signals handled. If two signals arrived during this pass, the
                // count goes from 3 to 2 and the loop repeats, then from 2 to 0 and it exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // Only the first call disposes upstream. The drain clears the queue at its next check,
            // so queued items are not delivered.
            if (!disposed) {
                disposed = true;
                if (upstream != null) {
                    upstream.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
