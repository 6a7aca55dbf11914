// Stand-in for RxJava 2's Completable (shrunk name). It is the project's app.rx.Task under its
// shrunk name: a(observer) is Task.execute, b(observer) the subscribeActual a subclass writes.
package nc;

import app.rx.Task;
import app.rx.TaskObserver;

public abstract class a_2 extends Task {

    public final void a(b_2 observer) {
        execute(observer);
    }

    public abstract void b(b_2 observer);

    @Override
    public void doExecute(TaskObserver upstream) {
        b((b_2) upstream);
    }
}
