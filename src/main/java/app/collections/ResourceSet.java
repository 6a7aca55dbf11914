/*
 * Insertion-ordered set, so a group iterating over it handles its disposables in the order they
 * were added.
 */
package app.collections;

import java.util.LinkedHashSet;

/** The disposables a DisposableGroup holds. */
public final class ResourceSet extends LinkedHashSet<pc.b_2> {

    public ResourceSet(int capacity) {
        // Raises any capacity below 4 to 4; for example, 0 gives 4 and 10 stays 10.
        super(Math.max(capacity, 4));
    }
}
