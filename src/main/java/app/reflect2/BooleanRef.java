/*
 * Mutable, serializable holder for one boolean whose toString prints "true" or "false".
 */
package app.reflect2;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
