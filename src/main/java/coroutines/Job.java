/*
 * Defines Job as a context element with one key; the private constructor makes INSTANCE the only
 * Key, so a lookup by it finds any job.
 */
package coroutines;

import context.ExecutionContext;

/** The unit of work of a scope; a context holds at most one, under Key.INSTANCE. */
public interface Job extends ExecutionContext.Element {
    final class Key implements ExecutionContext.Key<Job> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
