// Stand-in for RxJava 2's EmptyCompletableObserver (shrunk name): an error goes to the error hook.
package uc;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 extends AtomicReference<pc.b_2> implements nc.b_2, pc.b_2 {

    @Override
    public void a() {
        lazySet(rc.b_2.DISPOSED);
    }

    @Override
    public void b(Throwable e) {
        lazySet(rc.b_2.DISPOSED);
        bd.a_2.b(e);
    }

    @Override
    public void c(pc.b_2 d) {
        rc.b_2.k(this, d);
    }

    @Override
    public void e() {
        rc.b_2.d(this);
    }
}
