/*
 * Forwards completion and errors unchanged to downstream, and its run() subscribes the source with
 * itself. WallpaperViewModel.runPendingRequest submits it to a scheduler and puts the returned
 * handle into task.
 */
package app.rx2;

import java.util.concurrent.atomic.AtomicReference;

import rc.d_2;

public final class SubscribeOnObserver extends AtomicReference<pc.b_2>
        implements nc.b_2, pc.b_2, Runnable {

    public final nc.b_2 downstream;

    public final d_2 task;

    public final nc.a_2 source;

    public SubscribeOnObserver(nc.b_2 downstream, nc.a_2 source) {
        this.downstream = downstream;
        this.source = source;
        this.task = new d_2();
    }

    @Override
    public void a() {
        downstream.a();
    }

    @Override
    public void b(Throwable e) {
        downstream.b(e);
    }

    @Override
    public void c(pc.b_2 d) {
        rc.b_2.k(this, d);
    }

    @Override
    public void e() {
        // Both the upstream slot in this object and task go through rc.b_2.d.
        rc.b_2.d(this);
        rc.b_2.d(task);
    }

    @Override
    public void run() {
        source.a(this);
    }

}
