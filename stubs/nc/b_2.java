// Stand-in for RxJava 2's CompletableObserver (shrunk name); app.rx.TaskObserver is its readable name.
package nc;

import app.rx.TaskObserver;

public interface b_2 extends TaskObserver {

    /** onComplete */
    void a();

    /** onError */
    void b(Throwable e);

    /** onSubscribe */
    void c(pc.b_2 d);
}
