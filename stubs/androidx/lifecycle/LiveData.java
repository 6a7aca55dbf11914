// Stand-in for androidx.lifecycle.LiveData (shrunk members e = observe, d = getValue,
// i = setValue): holds a value and hands each new one, on the main thread, to every observer whose
// owner is started; an owner's observers are dropped when it is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {

    static final Object NOT_SET = new Object();

    final Map<r_2<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    final Object dataLock = new Object();
    int activeCount;
    volatile Object data = NOT_SET;
    Object pendingData = NOT_SET;
    int version = -1;

    final Runnable postValueRunnable = () -> {
        Object newValue;
        synchronized (dataLock) {
            newValue = pendingData;
            pendingData = NOT_SET;
        }
        i((T) newValue);
    };

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
    }

    public void e(k_2 owner, r_2<? super T> observer) {
        assertMainThread("observe");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        add(observer, new ObserverWrapper(observer, lifecycle));
    }

    public void observe(k_2 owner, Observer<? super T> observer) {
        e(owner, observer);
    }

    public void observeForever(r_2<? super T> observer) {
        assertMainThread("observeForever");
        add(observer, new ObserverWrapper(observer, null));
    }

    private void add(r_2<? super T> observer, ObserverWrapper wrapper) {
        ObserverWrapper existing = observers.get(observer);
        if (existing != null) {
            if (existing.lifecycle != wrapper.lifecycle) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        observers.put(observer, wrapper);
        if (wrapper.lifecycle != null) {
            wrapper.lifecycle.addObserver(wrapper);
        }
        wrapper.update();
    }

    public void removeObserver(r_2<? super T> observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = observers.remove(observer);
        if (removed != null) {
            removed.detach();
        }
    }

    public T d() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    public T getValue() {
        return d();
    }

    /**
     * Public on every LiveData here; in the library setValue and postValue are protected and
     * MutableLiveData makes them public.
     */
    public void i(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            if (observers.get(wrapper.observer) == wrapper) {
                wrapper.considerNotify();
            }
        }
    }

    /** Sets the value from any thread; the main thread applies the last one posted. */
    public void postValue(T value) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (postTask) {
            new Handler(Looper.getMainLooper()).post(postValueRunnable);
        }
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    static void assertMainThread(String methodName) {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    final class ObserverWrapper implements Lifecycle.Listener {
        final r_2<? super T> observer;
        final Lifecycle lifecycle;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(r_2<? super T> observer, Lifecycle lifecycle) {
            this.observer = observer;
            this.lifecycle = lifecycle;
        }

        boolean shouldBeActive() {
            return lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                update();
            }
        }

        void update() {
            boolean newActive = shouldBeActive();
            if (newActive == active) {
                return;
            }
            active = newActive;
            int wasActive = activeCount;
            activeCount += active ? 1 : -1;
            if (wasActive == 0 && active) {
                onActive();
            } else if (activeCount == 0 && !active) {
                onInactive();
            }
            if (active) {
                considerNotify();
            }
        }

        void considerNotify() {
            if (!active || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.j((T) data);
        }

        void detach() {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            if (active) {
                active = false;
                if (--activeCount == 0) {
                    onInactive();
                }
            }
        }
    }
}
