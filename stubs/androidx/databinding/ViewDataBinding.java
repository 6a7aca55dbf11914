// Stand-in for androidx.databinding.ViewDataBinding. The runtime calls the shrunk names (C, i, l,
// t, y, f, D, n, u); each defaults to its real twin (setVariable, executeBindings, ...), so a
// binding may override either set. Rebinds after an observed change are posted to the main
// looper and coalesced.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /**
     * Every rebind goes through this main-looper Handler. The library posts to the Choreographer
     * on newer platforms instead.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /** mRoot */
    public final View u;
    private final Object[] observed;
    private final Runnable[] listeners;
    private boolean pendingRebind;
    private boolean executing;
    /**
     * This runs the bindings even while the root view is detached from its window. The library
     * waits until the root is attached.
     */
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        j();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.u = root;
        this.observed = new Object[localFieldCount];
        this.listeners = new Runnable[localFieldCount];
    }

    public View getRoot() {
        return u;
    }

    /** setLifecycleOwner: rebinds here do not wait for the owner's lifecycle. */
    public void A(Object owner) {
    }

    public boolean C(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void i() {
        executeBindings();
    }

    public void executeBindings() {
    }

    public boolean l() {
        return hasPendingBindings();
    }

    /**
     * This returns false unless a binding overrides it, so j() never executes the bindings of such
     * a binding. The library leaves this method abstract.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public boolean t(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void y() {
        requestRebind();
    }

    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        UI_HANDLER.post(rebindRunnable);
    }

    public void f(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** No one listens to a binding's own properties here. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** executePendingBindings */
    public void j() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!l()) {
            return;
        }
        executing = true;
        try {
            i();
        } finally {
            executing = false;
        }
    }

    public boolean D(int localFieldId, BaseObservable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public boolean updateRegistration(int localFieldId, BaseObservable observable) {
        return register(localFieldId, observable);
    }

    public boolean updateRegistration(int localFieldId, l_2<?> list) {
        return register(localFieldId, list);
    }

    private boolean register(int localFieldId, Object target) {
        if (target == null) {
            return unregister(localFieldId);
        }
        if (observed[localFieldId] == target) {
            return false;
        }
        unregister(localFieldId);
        // The listener holds this binding strongly, unlike the library's weak listeners, and it
        // reports field id 0 for every change.
        Runnable listener = () -> {
            if (t(localFieldId, target, 0)) {
                y();
            }
        };
        observed[localFieldId] = target;
        listeners[localFieldId] = listener;
        if (target instanceof BaseObservable) {
            ((BaseObservable) target).addOnPropertyChangedCallback(listener);
        } else {
            ((l_2<?>) target).addOnListChangedCallback(listener);
        }
        return true;
    }

    private boolean unregister(int localFieldId) {
        Object target = observed[localFieldId];
        if (target == null) {
            return false;
        }
        if (target instanceof BaseObservable) {
            ((BaseObservable) target).removeOnPropertyChangedCallback(listeners[localFieldId]);
        } else {
            ((l_2<?>) target).removeOnListChangedCallback(listeners[localFieldId]);
        }
        observed[localFieldId] = null;
        listeners[localFieldId] = null;
        return true;
    }

    /** inflateInternal */
    public static <T extends ViewDataBinding> T n(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attach, Object bindingComponent) {
        return g_2.c(inflater, layoutId, parent, attach, (DataBindingComponent) bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attach, Object bindingComponent) {
        return n(inflater, layoutId, parent, attach, bindingComponent);
    }

    /**
     * mapBindings: the root tagged "layout/<name>_N" fills slot N, a view tagged "binding_N" slot
     * N, and any other view whose id is in viewsWithIds the slot mapped there.
     */
    public static Object[] r(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumber(tag, 8)) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }
}
