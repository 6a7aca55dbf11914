// Stand-in for androidx.databinding.ObservableBoolean (field r = the value, d() = notifyChange).
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    public boolean r;

    public ObservableBoolean(boolean value) {
        this.r = value;
    }

    public boolean get() {
        return r;
    }
}
