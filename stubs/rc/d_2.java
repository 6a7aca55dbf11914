// Stand-in for RxJava 2's SequentialDisposable (shrunk name).
package rc;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 extends AtomicReference<pc.b_2> implements pc.b_2 {

    @Override
    public void e() {
        b_2.d(this);
    }
}
