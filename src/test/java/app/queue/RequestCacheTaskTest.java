/*
 * Tests RequestCacheTask with a one-slot ArrayBlockingQueue. The first run puts its request into
 * the free slot. The second run finds the slot taken while the thread is interrupted; it must
 * return without blocking, leave one element in the queue and keep the interrupt flag set.
 */
package app.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mopub.volley.CacheDispatcher;
import com.mopub.volley.Request;

import java.util.concurrent.ArrayBlockingQueue;

import org.junit.Test;

public class RequestCacheTaskTest {

    @Test
    public void queuesTheRequestOrKeepsTheInterrupt() {
        ArrayBlockingQueue<Request> queue = new ArrayBlockingQueue<>(1);
        Request first = new Request();
        new RequestCacheTask(new CacheDispatcher(queue), first).run();
        assertSame(first, queue.peek());

        // the queue is full: an interrupted put gives up and the flag stays set
        Thread.currentThread().interrupt();
        new RequestCacheTask(new CacheDispatcher(queue), new Request()).run();
        // Thread.interrupted() both checks and clears the flag, so later tests on this thread do
        // not start interrupted.
        assertTrue(Thread.interrupted());
        assertEquals(1, queue.size());
    }
}
