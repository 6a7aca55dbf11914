// Stand-in for RxJava 2's CompositeDisposable (shrunk name); app.disposal.DisposableGroup is the group itself.
package pc;

public abstract class a_2 {

    /** add */
    public abstract boolean b(b_2 d);
}
