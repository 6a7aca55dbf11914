/*
 * Tests the event bus used between the list and detail screens: events posted from a worker thread
 * reach MAIN subscribers only when the main looper runs, and never after unregistering; the
 * main-thread poster splits its queue by a time budget; BACKGROUND subscribers run off the main
 * thread; double and empty registrations throw. The subscribers record what they received, so the
 * asserts can check count, order and thread.
 */
package eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.Item;
import events.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /** Subscribes as the list and detail screens do. */
    public static class Screen {
        /**
         * received keeps events in arrival order, and onMain records for each one whether it ran
         * on the main looper's thread.
         */
        final List<Object> received = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageCountChange(Item item) {
            received.add(item);
            onMain.add(Looper.getMainLooper().isCurrentThread());
        }
    }

    public static class SlowScreen {
        final List<Object> received = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Unlocked event) {
            received.add(event);
            // Sleeping for the event's millis uses up that much of the poster's time budget.
            SystemClock.sleep(event.millis);
        }
    }

    public static class Unlocked {
        final long millis;

        Unlocked(long millis) {
            this.millis = millis;
        }
    }

    public static class Worker {
        /**
         * A blocking queue, because delivery happens on other threads and the test waits on it
         * with a timeout.
         */
        final java.util.concurrent.BlockingQueue<Thread> threads = new java.util.concurrent.LinkedBlockingQueue<>();

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(Unlocked event) {
            threads.add(Thread.currentThread());
        }
    }

    private static void postFromBackground(Object event) throws InterruptedException {
        // join() makes the post finish before returning; a MAIN subscriber is then queued on the
        // main looper, which under Robolectric runs only when idled, so nothing is received until
        // then.
        Thread thread = new Thread(() -> MessageBus.getDefault().post(event));
        thread.start();
        thread.join();
    }

    @Test
    public void postedEventReachesRegisteredScreenOnMainThreadUntilUnregistered() throws Exception {
        Screen screen = new Screen();
        je.b_2.b().j(screen);
        Item first = new Item();
        postFromBackground(first);
        assertTrue(screen.received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(first), screen.received);
        assertEquals(List.of(true), screen.onMain);

        // An event still queued when the screen unregisters is dropped, and so are later ones.
        postFromBackground(new Item());
        // The second item is still queued on the looper when the screen unregisters, so idling
        // afterwards delivers neither it nor the third.
        EventBus.getDefault().unregister(screen);
        postFromBackground(new Item());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.received.size());
    }

    @Test
    public void handlerPosterYieldsTheLooperAfterItsTimeBudget() throws Exception {
        SlowScreen screen = new SlowScreen();
        Subscription subscription = new Subscription(screen,
                SlowScreen.class.getMethod("onEvent", Unlocked.class), ThreadMode.MAIN);
        // A budget of 10 ms per pass: events are handled in order until the time spent in the pass
        // reaches the budget.
        HandlerPoster poster = new HandlerPoster(EventBus.getDefault(), Looper.getMainLooper(), 10);
        poster.enqueue(subscription, new Unlocked(4));
        poster.enqueue(subscription, new Unlocked(8));
        poster.enqueue(subscription, new Unlocked(20));
        poster.enqueue(subscription, new Unlocked(0));
        // 4 + 8 ms reach the 10 ms budget: the pass ends after two events and sends a new message.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(2, screen.received.size());
        // The third event's 20 ms alone exceeds the budget, so this pass ends after one event, and
        // idle then runs a last pass for the 0 ms event.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(3, screen.received.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, screen.received.size());
    }

    @Test
    public void backgroundSubscriberRunsOnTheBusExecutorWhenPostedFromMain() throws Exception {
        Worker worker = new Worker();
        MessageBus.getDefault().register(worker);
        try {
            // The test thread is the main looper's thread here, so a BACKGROUND subscriber runs on
            // another thread; poll waits up to five seconds instead of forever.
            MessageBus.getDefault().post(new Unlocked(0));
            Thread executorThread = worker.threads.poll(5, TimeUnit.SECONDS);
            assertNotNull(executorThread);
            assertNotSame(Looper.getMainLooper().getThread(), executorThread);
            // Posted from a background thread, it runs right there.
            Thread poster = new Thread(() -> MessageBus.getDefault().post(new Unlocked(0)));
            poster.start();
            assertEquals(poster, worker.threads.poll(5, TimeUnit.SECONDS));
        } finally {
            EventBus.getDefault().unregister(worker);
        }
    }

    @Test
    public void registeringTwiceOrWithoutSubscriberMethodsIsRefused() {
        Screen screen = new Screen();
        // Registered once through je.b_2, the same screen cannot register again through
        // MessageBus; the finally block unregisters it so no stale subscriber remains on the bus
        // for later tests.
        je.b_2.b().j(screen);
        try {
            MessageBus.getDefault().register(screen);
            fail("registered twice");
        } catch (EventBusException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("already registered to event class app.model.Item"));
        } finally {
            EventBus.getDefault().unregister(screen);
        }
        try {
            // An object with no @Subscribe methods is refused at registration.
            EventBus.getDefault().register(new Object());
            fail("registered");
        } catch (EventBusException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("have no public methods with the @Subscribe annotation"));
        }
    }
}
