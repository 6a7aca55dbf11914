// Stand-in for RxJava 2's DisposableHelper (shrunk name): a disposed holder holds DISPOSED.
package rc;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {

    public static final pc.b_2 DISPOSED = () -> { };

    /** replace: swaps in d without disposing the old one; disposes d if the holder is disposed */
    public static boolean g(AtomicReference<pc.b_2> field, pc.b_2 d) {
        for (;;) {
            pc.b_2 current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.e();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /** setOnce */
    public static boolean k(AtomicReference<pc.b_2> field, pc.b_2 d) {
        if (!field.compareAndSet(null, d)) {
            d.e();
            if (field.get() != DISPOSED) {
                bd.a_2.b(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** dispose */
    public static boolean d(AtomicReference<pc.b_2> field) {
        pc.b_2 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.e();
                }
                return true;
            }
        }
        return false;
    }
}
