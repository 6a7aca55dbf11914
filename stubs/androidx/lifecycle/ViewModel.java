// Stand-in for androidx.lifecycle.ViewModel: a model kept in a ViewModelStore; a() is onCleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public void a() {
    }
}
