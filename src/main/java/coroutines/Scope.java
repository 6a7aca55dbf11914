/*
 * Declares a type that exposes the ExecutionContext it runs under.
 */
package coroutines;

import context.ExecutionContext;

/** Something that runs work in a context. */
public interface Scope {
    ExecutionContext getContext();
}
