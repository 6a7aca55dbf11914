/*
 * Stores one ExecutionContext at construction and returns that same object from every getContext
 * call.
 */
package scopes;

import context.ExecutionContext;
import coroutines.Scope;

/** A scope over a given context. */
public class ContextScope implements Scope {
    public final ExecutionContext context;

    public ContextScope(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }
}
