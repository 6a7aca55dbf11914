/*
 * Runs subscriber deliveries off the caller's thread: enqueue queues a pending post and, when no
 * run is active, submits this runnable to the bus's executor, and run drains the queue until it
 * finds it empty. The running flag is set and cleared under the object's lock, so enqueue does not
 * submit again while a drain is live.
 */
package eventbus;

import java.util.logging.Level;

import pending.PostQueue;

public final class EventDispatchRunnable implements Runnable, Poster {
    public final PostQueue queue;
    public final EventBus bus;

    public volatile boolean running;

    public EventDispatchRunnable(EventBus bus) {
        this.bus = bus;
        queue = new PostQueue(2);
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!running) {
                running = true;
                bus.executorService.execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                PendingPost pendingPost = queue.poll(1000);
                if (pendingPost == null) {
                    // A post enqueued after the timed poll but before this lock is caught here.
                    // Without the locked recheck, enqueue would see running still true and skip
                    // submitting, which would strand the post.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            running = false;
                            return;
                        }
                    }
                }
                bus.invokeSubscriber(pendingPost);
            }
        } catch (InterruptedException e) {
            bus.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interrupted",
                    e);
        } finally {
            running = false;
        }
    }
}
