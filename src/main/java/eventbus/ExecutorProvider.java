/*
 * Each instance starts with the single cached thread pool created at class load, and its public
 * executor field can later be swapped per instance.
 */
package eventbus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorProvider {

    public static final ExecutorService CACHED_EXECUTOR = Executors.newCachedThreadPool();
    public ExecutorService executor;

    public ExecutorProvider() {
        executor = CACHED_EXECUTOR;
    }
}
