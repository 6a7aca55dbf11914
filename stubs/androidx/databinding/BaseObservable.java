// Stand-in for androidx.databinding.BaseObservable: keeps change callbacks and fires them.
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable {
    private final CopyOnWriteArrayList<Runnable> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Callbacks are plain Runnables here, so they receive neither the sender nor a field id.
     */
    public void addOnPropertyChangedCallback(Runnable callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(Runnable callback) {
        callbacks.remove(callback);
    }

    /** notifyChange: every callback hears field id 0 (the whole object). */
    public void d() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
