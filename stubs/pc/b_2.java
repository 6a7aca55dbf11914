// Stand-in for RxJava 2's Disposable (shrunk name); disposables.Disposable is its readable name.
package pc;

public interface b_2 {

    /** dispose */
    void e();
}
