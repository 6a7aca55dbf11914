// Stand-in for RxJava 2's Single (shrunk name): the project's app.rx.Observable with the shrunk
// subscribeOn (d), observeOn (a) and subscribe (b).
package nc;

import app.rx.Observable;
import app.rx.Observer;
import app.rx.h_2;

public abstract class e_2<T> extends Observable<T> {

    public app.rx.e_2<T> d(h_2 scheduler) {
        return (app.rx.e_2<T>) subscribeOn(scheduler);
    }

    public app.rx.e_2<T> a(h_2 scheduler) {
        return (app.rx.e_2<T>) observeOn(scheduler);
    }

    public void b(Observer<? super T> observer) {
        subscribe(observer);
    }
}
