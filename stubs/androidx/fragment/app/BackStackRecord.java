// Stand-in for androidx.fragment.app.BackStackRecord: a transaction bound to its manager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    final FragmentManager manager;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        return manager.enqueue(this);
    }
}
