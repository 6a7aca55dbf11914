package app.reflect2;

import java.io.Serializable;

/** Mutable holder for a single value. */
public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        // An empty holder prints "null".
        return String.valueOf(element);
    }
}
