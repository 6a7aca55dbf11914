// Stand-in for RxJava 2's RunnableDisposable (shrunk name): runs its runnable once, when disposed.
package pc;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Runnable> implements b_2 {

    public c_2(Runnable run) {
        super(run);
    }

    /** isDisposed */
    public boolean a() {
        return get() == null;
    }

    @Override
    public void e() {
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }
}
