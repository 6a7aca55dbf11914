// Stand-in for androidx.databinding.ObservableField as seen under its shrunk name k_2.
package androidx.databinding;

public class k_2<T> extends ObservableField<T> {
    public k_2(T value) {
        super(value);
    }
}
