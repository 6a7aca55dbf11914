/*
 * A FIFO for several threads: every method locks the queue object itself, which is also the
 * monitor that wait and notifyAll use, so an enqueue wakes a consumer blocked in the timed poll.
 */
package pending;

import eventbus.PendingPost;

/**
 * First-in first-out list of pending posts, linked through PendingPost.next.
 */
public final class PostQueue {

    private PendingPost head;
    private PendingPost tail;

    // kind is not read; both posters pass 2
    public PostQueue(int kind) {
    }

    public synchronized void enqueue(PendingPost pendingPost) {
        if (pendingPost == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = pendingPost;
            tail = pendingPost;
        } else if (head == null) {
            head = tail = pendingPost;
        } else {
            // head and tail are either both null or both set; a head without a tail breaks that
            // rule.
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public synchronized PendingPost poll() {
        PendingPost pendingPost = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return pendingPost;
    }

    public synchronized PendingPost poll(int maxMillisToWait) throws InterruptedException {
        if (head == null) {
            // This waits once only. wait(0) has no time limit, and a timeout, or a wakeup after
            // which another consumer took the post, leaves poll returning null.
            wait(maxMillisToWait);
        }
        return poll();
    }
}
