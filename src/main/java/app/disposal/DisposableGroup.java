/*
 * Holds disposables in a ResourceSet created on first add and guarded by this object's lock. add
 * keeps an item until clear or e runs. e closes the group for good, so any later add calls e on
 * the new item at once. Both clear and e swap the set out under the lock and call e on its items
 * after releasing it, so no item's e runs while the lock is held.
 */
package app.disposal;

import app.collections.ResourceSet;

/**
 * The view model's disposables (pc.a_2): add keeps one until the group is cleared or disposed; once
 * disposed, an added one is disposed at once.
 */
public final class DisposableGroup extends pc.a_2 implements pc.b_2 {

    /**
     * Volatile so that the unlocked check in add sees a dispose made on another thread.
     */
    public volatile boolean disposed;

    /**
     * Null until the first add, and null again after clear or e.
     */
    public Object resources;

    public final int capacity;

    public DisposableGroup(int capacity) {
        this.capacity = capacity;
    }

    public boolean add(pc.b_2 d) {
        if (!disposed) {
            synchronized (this) {
                // Checked again under the lock, because e may run between the first check and
                // taking the lock.
                if (!disposed) {
                    if (resources == null) {
                        resources = new ResourceSet(capacity);
                    }
                    ((ResourceSet) resources).add(d);
                    return true;
                }
            }
        }
        // Reached only once the group is disposed: the item is not kept, and e is called on it
        // here.
        d.e();
        return false;
    }

    @Override
    public boolean b(pc.b_2 d) {
        return add(d);
    }

    @Override
    public void e() {
        ResourceSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = (ResourceSet) resources;
            resources = null;
        }
        disposeAll(set);
    }

    /** Disposes the ones held and lets go of them; the group stays open for more. */
    public void clear() {
        ResourceSet set;
        synchronized (this) {
            set = (ResourceSet) resources;
            resources = null;
        }
        disposeAll(set);
    }

    public void disposeAll(ResourceSet set) {
        if (set != null) {
            // The set is already detached, so no add can change it during this loop; items are
            // handled in insertion order.
            for (pc.b_2 d : set.toArray(new pc.b_2[0])) {
                d.e();
            }
        }
    }
}
