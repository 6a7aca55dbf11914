/*
 * Sends load events through a MediaEventDispatcher and through copies made with a window index or
 * a media period. It checks that the one registered listener sees every call, tagged with the
 * window index of the dispatcher that sent it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaEventDispatcherTest {
	@Test
	public void eachLoadEventReachesEveryListenerAndCopiesShareThem() {
		List<String> calls = new ArrayList<>();
		// The proxy records each method name with its first argument, the window index. For calls
		// with more than four arguments it also records the sixth, which here is the boolean
		// passed to notifyLoadError.
		MediaEventListener listener = (MediaEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{MediaEventListener.class}, (proxy, method, args) -> {
					calls.add(method.getName() + "@" + args[0] + (args.length > 4 ? " " + args[5] : ""));
					return null;
				});
		MediaEventDispatcher dispatcher = new MediaEventDispatcher(0);
		dispatcher.listeners.add(new ListenerAndHandler(new Handler(Looper.getMainLooper()), listener));
		// The listener is registered on the original before copying, and the copies still reach it
		// with their own index, 2 or 3.
		MediaEventDispatcher window = dispatcher.copyWithWindow(2, new MediaPeriodRef());
		LoadInfo info = new LoadInfo();
		EventData data = new EventData(new AdEventInfo("load"));

		dispatcher.notifyLoadStarted(info, data);
		window.notifyLoadCompleted(info, data);
		window.notifyLoadCanceled(info, data);
		// Passing a null media period still delivers the event, tagged with window index 3.
		dispatcher.copyWithMediaPeriod(3, null).notifyLoadError(info, data, new IOException(), true);
		window.notifyUpstreamDiscarded(data);

		assertEquals(List.of("onLoadStarted@0", "onLoadCompleted@2", "onLoadCanceled@2", "onLoadError@3 true",
				"onUpstreamDiscarded@2"), calls);
		// usToMs divides by 1000, so 1,500,000 us becomes 1500 ms. The sentinel value is passed
		// through unchanged instead of being divided.
		assertEquals(1500, MediaEventDispatcher.usToMs(1_500_000));
		assertEquals(-9223372036854775807L, MediaEventDispatcher.usToMs(-9223372036854775807L));
	}
}
