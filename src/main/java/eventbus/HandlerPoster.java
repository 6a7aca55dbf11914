/*
 * Delivers queued events on the looper's thread in bounded slices. enqueue queues a pending post
 * and sends a handler message only when none is outstanding. handleMessage drains the queue until
 * it is empty or the time budget is spent, then sends a fresh message to continue. handlerActive
 * marks that a message is pending or running.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

import pending.PostQueue;

public class HandlerPoster extends Handler implements Poster {

    public final PostQueue queue;
    public final int maxMillisInsideHandler;
    public final EventBus eventBus;
    public boolean handlerActive;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInsideHandler) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandler = maxMillisInsideHandler;
        queue = new PostQueue(2);
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    // The locked recheck catches a post queued just after the unlocked poll.
                    // enqueue would not have signalled that post, because handlerActive was still
                    // true.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Example: with a budget of 10 and deliveries of 4 each, elapsed is 4, then 8,
                // then 12, so the third delivery sends a new message and the loop gives the looper
                // back.
                if (timeInMethod >= maxMillisInsideHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // Stays true only when a follow-up message was sent; an empty queue or an exception
            // from a subscriber clears it.
            handlerActive = rescheduled;
        }
    }
}
