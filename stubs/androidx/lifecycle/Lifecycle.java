// Stand-in for androidx.lifecycle.Lifecycle with LifecycleRegistry's setter: the owner moves the
// state, and listeners (LiveData's observers) hear each change on the main thread.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public interface Listener {
        void onStateChanged(State state);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private State state = State.INITIALIZED;

    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        // Listeners hear only the new state; LifecycleRegistry steps its observers through every
        // state in between.
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listeners.contains(listener)) {
                listener.onStateChanged(state);
            }
        }
    }

    public void addObserver(Listener listener) {
        listeners.add(listener);
    }

    public void removeObserver(Listener listener) {
        listeners.remove(listener);
    }
}
