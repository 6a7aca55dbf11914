// Stand-in for androidx.databinding.ObservableArrayList (shrunk name j_2): each change notifies.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class j_2<T> extends ArrayList<T> implements l_2<T> {
    private final transient CopyOnWriteArrayList<Runnable> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(Runnable callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(Runnable callback) {
        callbacks.remove(callback);
    }

    /**
     * Callbacks get no position or count. Unlike the library, removeRange is not overridden here,
     * so clearing a subList or calling removeRange notifies no callback.
     */
    private void changed() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    @Override
    public boolean add(T t) {
        super.add(t);
        changed();
        return true;
    }

    @Override
    public void add(int index, T t) {
        super.add(index, t);
        changed();
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean added = super.addAll(c);
        if (added) changed();
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean added = super.addAll(index, c);
        if (added) changed();
        return added;
    }

    @Override
    public void clear() {
        boolean had = !isEmpty();
        super.clear();
        if (had) changed();
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        changed();
        return old;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T t) {
        T old = super.set(index, t);
        changed();
        return old;
    }
}
