// Stand-in for androidx.fragment.app.FragmentTransaction: ops queued here run in FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1, OP_REMOVE = 3, OP_DETACH = 6, OP_ATTACH = 7;

    final ArrayList<Object[]> ops = new ArrayList<>();
    boolean addToBackStack;

    /** doAddOp: container 0 adds no view (dialogs); the tag becomes the fragment's N */
    public void e(int containerId, Fragment fragment, String tag, int opcmd) {
        if (tag != null) fragment.N = tag;
        fragment.containerId = containerId;
        ops.add(new Object[]{opcmd, fragment});
    }

    /** remove */
    public FragmentTransaction f(Fragment fragment) {
        ops.add(new Object[]{OP_REMOVE, fragment});
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Object[]{OP_DETACH, fragment});
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Object[]{OP_ATTACH, fragment});
        return this;
    }

    /**
     * The name is ignored here; the library keeps it so popBackStack can find the entry by name.
     */
    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /** commit */
    public abstract int c();
}
