// Stand-in for RxJava 2's DisposableSingleObserver (shrunk name): d is onSuccess, b onError. It is
// an app.rx.Observer; once disposed (e) it receives nothing more.
package xb;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.Observer;
import disposables.Disposable;

public abstract class b_2 implements Observer<Object>, pc.b_2 {

    public final AtomicReference<pc.b_2> upstream = new AtomicReference<>();

    /** onSuccess */
    public abstract void d(Object value);

    /** onError */
    public abstract void b(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
        rc.b_2.k(upstream, d);
    }

    @Override
    public void onNext(Object item) {
        if (upstream.get() != rc.b_2.DISPOSED) {
            d(item);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (upstream.get() != rc.b_2.DISPOSED) {
            b(error);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void e() {
        rc.b_2.d(upstream);
    }
}
