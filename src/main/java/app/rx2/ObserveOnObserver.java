/*
 * Takes completion or an error and re-delivers it to downstream from run(), which is passed to
 * scheduler.b. The class is itself the AtomicReference slot that the rc.b_2 calls receive.
 */
package app.rx2;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.h_2;

public final class ObserveOnObserver extends AtomicReference<pc.b_2>
        implements nc.b_2, pc.b_2, Runnable {

    public final nc.b_2 downstream;
    public final h_2 scheduler;

    public Throwable error;

    public ObserveOnObserver(nc.b_2 downstream, h_2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void a() {
        rc.b_2.g(this, scheduler.b(this));
    }

    @Override
    public void b(Throwable error) {
        // Stored before scheduling so that run() finds it and reports the error instead of
        // completion.
        this.error = error;
        rc.b_2.g(this, scheduler.b(this));
    }

    @Override
    public void c(pc.b_2 disposable) {
        if (rc.b_2.k(this, disposable)) {
            // Downstream gets this wrapper, not the upstream handle, and only when rc.b_2.k
            // returns true.
            downstream.c(this);
        }
    }

    @Override
    public void e() {
        rc.b_2.d(this);
    }

    @Override
    public void run() {
        Throwable ex = this.error;
        if (ex != null) {
            this.error = null;
            downstream.b(ex);
        } else {
            downstream.a();
        }
    }

}
