/*
 * Robolectric tests for the bundled Rx pieces. A source that emits the name of its subscribing
 * thread runs through subscribeOn io and observeOn main, and the recorded events show where each
 * callback ran. Other tests check that the io scheduler is one shared instance reachable through
 * several holders, and that a throwing subscribeActual surfaces as NullPointerException carrying
 * the original cause. The last test checks how RunnableCompletable reports normal and failing
 * runnables to its observer.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mainthread.MainThreadScheduler;
import app.rx.setup.Registry;
import app.rx2.RunnableCompletable;
import app.scheduler.BackgroundSchedulers;
import disposables.Disposable;
import registry.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class RxTest {

    /**
     * A CopyOnWriteArrayList, because the recorder may be called from the io thread while the test
     * thread reads.
     */
    final List<String> events = new CopyOnWriteArrayList<>();

    /** Emits the name of the thread it is subscribed on, then completes. */
    final Observable<String> source = new Observable<String>() {
        @Override
        public void subscribeActual(Observer<? super String> observer) {
            // A no-op Disposable, passed to onSubscribe before any item is sent.
            observer.onSubscribe(new Disposable() {
                @Override public void dispose() { }
                @Override public boolean isDisposed() { return false; }
            });
            observer.onNext(Thread.currentThread().getName());
            observer.onComplete();
        }
    };

    final Observer<String> recorder = new Observer<String>() {
        @Override public void onSubscribe(Disposable d) { }
        // Records the item together with the name of the thread it was delivered on.
        @Override public void onNext(String item) { events.add(item + " -> " + Thread.currentThread().getName()); }
        @Override public void onError(Throwable error) { events.add("error " + error.getMessage()); }
        @Override public void onComplete() { events.add("complete"); }
    };

    @Test
    public void subscribesOnIoAndObservesOnMain() throws Exception {
        source.subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadScheduler.get()).subscribe(recorder);
        // Idles the main looper every 10 ms for up to 10 seconds until onNext and onComplete are
        // both recorded.
        for (long end = System.currentTimeMillis() + 10000; events.size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String main = Looper.getMainLooper().getThread().getName();
        // The emitted name is an io worker thread and it was delivered on the main looper's
        // thread; the event itself is the failure message.
        assertTrue(events.get(0), events.get(0).matches("RxCachedThreadScheduler-\\d+ -> " + main));
        assertEquals("complete", events.get(1));
    }

    @Test
    public void oneIoSchedulerBuiltOnce() throws Exception {
        assertSame(ServiceLocator.CONVERTER, cd.a_2.a);
        // The io scheduler is the same object as ServiceLocator.CONVERTER, so it is built once and
        // shared.
        assertSame(ServiceLocator.CONVERTER, BackgroundSchedulers.io);
        assertSame(ServiceLocator.DefaultHolder.INSTANCE, new ServiceLocator.DefaultTask().call());
        // DefaultTask.call() returns DefaultHolder.INSTANCE, while SharedHolder holds a different
        // instance.
        assertNotSame(ServiceLocator.CONVERTER, ServiceLocator.SharedHolder.INSTANCE);
        try {
            // Registering a supplier that returns null is expected to throw NullPointerException.
            Registry.register(() -> null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void failingSubscriptionIsWrappedInNullPointerException() {
        Observable<String> broken = new Observable<String>() {
            @Override
            public void subscribeActual(Observer<? super String> observer) {
                throw new IllegalStateException("broken");
            }
        };
        try {
            // subscribe wraps the IllegalStateException in a NullPointerException whose cause
            // keeps the original message.
            broken.subscribe(recorder);
            fail();
        } catch (NullPointerException e) {
            assertEquals("broken", e.getCause().getMessage());
        }
        try {
            // subscribeOn rejects a null scheduler with the message "scheduler is null".
            broken.observeOn(MainThreadScheduler.get()).subscribeOn(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("scheduler is null", e.getMessage());
        }
    }

    @Test
    public void completableReportsErrorsAndRethrowsFatalOnes() {
        nc.b_2 observer = new nc.b_2() {
            @Override public void a() { events.add("complete"); }
            @Override public void b(Throwable e) { events.add("error " + e.getMessage()); }
            @Override public void c(pc.b_2 d) { }
        };
        new RunnableCompletable(() -> events.add("ran")).a(observer);
        // The exception from this runnable reaches the observer as an error event instead of being
        // thrown, so events ends with "error failed".
        new RunnableCompletable(() -> { throw new IllegalStateException("failed"); }).a(observer);
        assertEquals(List.of("ran", "complete", "error failed"), events);
        try {
            // An InternalError is not delivered as an error event; it is rethrown to the caller.
            new RunnableCompletable(() -> { throw new InternalError("fatal"); }).a(observer);
            fail();
        } catch (InternalError e) {
            assertEquals("fatal", e.getMessage());
        }
    }
}
