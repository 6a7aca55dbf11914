/*
 * Recycles queue entries. obtainPendingPost reuses the last pooled object or allocates a new one,
 * and releasePendingPost clears a post and returns it to the pool. Every pool access is
 * synchronized on the pool list, so posters on different threads can share it.
 */
package eventbus;

import java.util.ArrayList;
import java.util.List;

/**
 * An event waiting in a poster's queue; released posts are pooled and reused.
 */
public final class PendingPost {

    private static final List<PendingPost> pendingPostPool = new ArrayList<>();

    public Object event;
    public Subscription subscription;
    /**
     * Reset to null in both obtain and release, so a reused post never starts out linked.
     */
    public PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtainPendingPost(Subscription subscription, Object event) {
        synchronized (pendingPostPool) {
            int size = pendingPostPool.size();
            if (size > 0) {
                PendingPost pendingPost = pendingPostPool.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        // Allocated outside the lock when the pool is empty.
        return new PendingPost(event, subscription);
    }

    static void releasePendingPost(PendingPost pendingPost) {
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (pendingPostPool) {
            // Don't let the pool grow indefinitely
            if (pendingPostPool.size() < 10000) {
                pendingPostPool.add(pendingPost);
            }
        }
    }
}
