/*
 * The action runs on the thread that calls b, after the observer has been handed a pc.c_2 handle.
 */
package app.rx2;

/** Completable that runs the given action when subscribed. */
public final class RunnableCompletable extends nc.a_2 {

    public final qc.a_2 action;

    public RunnableCompletable(qc.a_2 action) {
        this.action = action;
    }

    @Override
    public void b(nc.b_2 observer) {
        final pc.c_2 d = new pc.c_2(sc.a_2.a);
        observer.c(d);

        try {
            action.run();
        } catch (Throwable e) {
            o.c_2.c(e);
            // Outcomes reach the observer only while d.a() is false; otherwise a thrown error goes
            // to bd.a_2.b.
            if (!d.a()) {
                observer.b(e);
            } else {
                bd.a_2.b(e);
            }
            return;
        }

        if (!d.a()) {
            observer.a();
        }
    }
}
