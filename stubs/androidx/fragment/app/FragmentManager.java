// Stand-in for androidx.fragment.app.FragmentManager: runs committed transactions (add, remove,
// attach, detach), drives each fragment's lifecycle, puts its view in its container (its view state
// kept across a detach), and keeps a back stack.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final y_2 host;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<Fragment> active = new ArrayList<>();
    final ArrayList<BackStackRecord> pending = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean executing;

    public FragmentManager(y_2 host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    /** getFragments */
    public List<Fragment> M() {
        return new ArrayList<>(added);
    }

    /** findFragmentByTag */
    public Fragment I(String tag) {
        // Searches front to back, so among added fragments sharing a tag the oldest wins; the
        // library searches newest first.
        for (Fragment f : added) if (tag != null && tag.equals(f.N)) return f;
        for (Fragment f : active) if (tag != null && tag.equals(f.N)) return f;
        return null;
    }

    int enqueue(BackStackRecord record) {
        pending.add(record);
        if (pending.size() == 1) handler.post(this::executePendingTransactions);
        // Always gives the back stack size, even without addToBackStack, where the library's
        // commit returns -1.
        return backStack.size();
    }

    public boolean executePendingTransactions() {
        // A nested call returns false here; the library throws IllegalStateException when
        // transactions are already executing.
        if (executing) return false;
        executing = true;
        boolean didSomething = !pending.isEmpty();
        try {
            while (!pending.isEmpty()) {
                BackStackRecord record = pending.remove(0);
                for (Object[] op : record.ops) run((Integer) op[0], (Fragment) op[1]);
                if (record.addToBackStack) backStack.add(record);
            }
        } finally {
            executing = false;
        }
        return didSomething;
    }

    /** pops the last transaction put on the back stack, undoing its ops */
    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) return false;
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            int op = (Integer) record.ops.get(i)[0];
            run(op == FragmentTransaction.OP_ADD ? FragmentTransaction.OP_REMOVE : op == FragmentTransaction.OP_REMOVE ? FragmentTransaction.OP_ADD
                    : op == FragmentTransaction.OP_DETACH ? FragmentTransaction.OP_ATTACH : FragmentTransaction.OP_DETACH, (Fragment) record.ops.get(i)[1]);
        }
        return true;
    }

    private void run(int op, Fragment f) {
        switch (op) {
            case FragmentTransaction.OP_ADD:
                if (active.contains(f)) return;
                active.add(f);
                added.add(f);
                f.manager = this;
                f.I = host;
                f.T = false;
                f.onAttach(host.activity);
                f.onCreate(null);
                f.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                createView(f);
                break;
            case FragmentTransaction.OP_ATTACH:
                // also gives a view back to a fragment whose parent's view was rebuilt
                if (f.detached) {
                    f.detached = false;
                    added.add(f);
                } else if (f.view != null || !active.contains(f)) {
                    return;
                }
                createView(f);
                break;
            case FragmentTransaction.OP_DETACH:
                if (f.detached || !active.contains(f)) return;
                f.detached = true;
                added.remove(f);
                destroyView(f);
                break;
            default:
                // A remove always destroys the fragment and clears its view models, even in a back
                // stack transaction; the library only destroys such a fragment's view, so popping
                // here calls onAttach and onCreate again.
                if (!active.remove(f)) return;
                added.remove(f);
                if (f.childManager != null) f.childManager.destroyAll();
                destroyView(f);
                f.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                f.q().clear();
                f.b0();
                f.I = null;
                f.manager = null;
                f.detached = false;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.containerId != 0) {
            View root = parent != null ? parent.view : null;
            container = (ViewGroup) (root != null ? root.findViewById(f.containerId) : host.activity.findViewById(f.containerId));
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " for fragment " + f);
            }
        }
        f.container = container;
        f.viewLifecycle = new Lifecycle();
        View view = f.Y(f.o0(null), container, null);
        f.view = view;
        if (view != null) {
            if (container != null) container.addView(view);
            f.onViewCreated(view, null);
            if (f.viewState != null) view.restoreHierarchyState(f.viewState);
        }
        f.i0();
        // The lifecycle goes straight from CREATED to RESUMED; the library passes through STARTED.
        f.viewLifecycle.setCurrentState(Lifecycle.State.RESUMED);
        f.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    /** the view goes; child fragments stay added and lose only their views */
    private void destroyView(Fragment f) {
        if (f.childManager != null) {
            for (Fragment child : f.childManager.added) f.childManager.destroyView(child);
        }
        if (f.view != null) {
            f.viewState = new SparseArray<>();
            f.view.saveHierarchyState(f.viewState);
        }
        if (f.view != null && f.view.getParent() instanceof ViewGroup) ((ViewGroup) f.view.getParent()).removeView(f.view);
        f.onDestroyView();
        if (f.viewLifecycle != null) f.viewLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        f.viewLifecycle = null;
        f.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        f.view = null;
        f.container = null;
    }

    /** removes every fragment (host or parent view going away) */
    public void destroyAll() {
        pending.clear();
        backStack.clear();
        for (Fragment f : new ArrayList<>(active)) run(FragmentTransaction.OP_REMOVE, f);
    }
}
