// Stand-in for androidx.databinding.ObservableField (field r = the value, h = set).
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    public T r;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.r = value;
    }

    public T get() {
        return r;
    }

    public void set(T value) {
        if (value != r) {
            r = value;
            d();
        }
    }

    public void h(T value) {
        set(value);
    }
}
