// Stand-in for Volley's cache dispatcher (com.mopub.volley.CacheDispatcher): r is its cache queue
// (shrunk name).
package com.mopub.volley;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher {
    public final BlockingQueue<Request> r;

    public CacheDispatcher(BlockingQueue<Request> cacheQueue) {
        this.r = cacheQueue;
    }
}
