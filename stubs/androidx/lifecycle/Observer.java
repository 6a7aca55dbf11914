// Stand-in for androidx.lifecycle.Observer under its real name; it is an r_2 whose j hands on to
// onChanged, so LiveData delivers to both kinds the same way.
package androidx.lifecycle;

public interface Observer<T> extends r_2<T> {

    void onChanged(T t);

    @Override
    default void j(T t) {
        onChanged(t);
    }
}
