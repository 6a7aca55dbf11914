// Stand-in for androidx.lifecycle.Observer under its shrunk name r_2 (j = onChanged).
package androidx.lifecycle;

public interface r_2<T> {

    void j(T t);
}
