// Stand-in for androidx.databinding.ObservableInt (field r = the value, h = set).
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    public int r;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.r = value;
    }

    public int get() {
        return r;
    }

    public void h(int value) {
        if (value != r) {
            r = value;
            d();
        }
    }
}
