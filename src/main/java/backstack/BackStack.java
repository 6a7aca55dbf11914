/*
 * Holds a public, mutable list of integer entries that starts empty.
 */
package backstack;

import java.util.ArrayList;

/**
 * Tab history kept beside the navigator's stacks.
 */
public class BackStack {
    public final ArrayList<Integer> entries = new ArrayList<>();
}
