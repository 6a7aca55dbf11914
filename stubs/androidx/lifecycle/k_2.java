// Stand-in for androidx.lifecycle.LifecycleOwner (shrunk name k_2): an owner whose lifecycle
// LiveData follows (Fragment, its view owner Q(), and the activity implement it).
package androidx.lifecycle;

public interface k_2 {

    Lifecycle getLifecycle();
}
