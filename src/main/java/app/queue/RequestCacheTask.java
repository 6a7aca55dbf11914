/*
 * Hands one request to a cache dispatcher by putting it into the dispatcher's field r, a put that
 * can block.
 */
package app.queue;

import com.mopub.volley.CacheDispatcher;
import com.mopub.volley.Request;

public class RequestCacheTask
        implements Runnable {

    public final CacheDispatcher cacheDispatcher;
    public final Request request;

    public RequestCacheTask(CacheDispatcher cacheDispatcher, Request request) {
        this.cacheDispatcher = cacheDispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            this.cacheDispatcher.r.put(this.request);
        } catch (InterruptedException e) {
            // If the thread is interrupted while waiting, the request is not queued and the
            // thread's interrupt flag is restored.
            Thread.currentThread().interrupt();
        }
    }
}
