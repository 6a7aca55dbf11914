/*
 * Implements Job, keeping a parent that isn't checked for null and always keying itself under
 * Job.Key.INSTANCE.
 */
package coroutines;

import context.ExecutionContext;

/** A job with an optional parent job. */
public class DefaultJob implements Job {
    public final Job parent;

    public DefaultJob(Job parent) {
        this.parent = parent;
    }

    @Override
    public ExecutionContext.Key<?> getKey() {
        return Key.INSTANCE;
    }
}
