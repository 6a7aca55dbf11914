/*
 * Checks how AdEventDispatcher fans each incoming event out to the listeners held in its reference
 * slots. recorder builds each listener as a dynamic proxy that writes prefix.method into calls, so
 * one list keeps every call from all slots in order. The first test fills every slot and fires a
 * fixed sequence of events. The second fires events with the slots empty, then adds a listener
 * that throws and checks that the others still get the events.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbdf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherTest {
	private final List<String> calls = new ArrayList<>();

	/** A listener of the given type that writes prefix.method down for each call. */
	<T> T recorder(Class<T> type, String prefix, boolean failing) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
			calls.add(prefix + "." + method.getName());
			// The call is recorded before the throw, so a failing listener still appears in calls.
			if (failing) throw new RemoteException("gone");
			return null;
		}));
	}

	@Test
	public void eachEventReachesTheListenersInItsSlots() throws Exception {
		AdProvider provider = new AdProvider();
		provider.completionHandler = () -> calls.add("completion");
		AdEventDispatcher dispatcher = new AdEventDispatcher(provider);
		dispatcher.lifecycleListenerRef.set(recorder(AdLifecycleListener.class, "life", false));
		dispatcher.mediaListenerRef.set(recorder(AdMediaListener.class, "media", false));
		dispatcher.appEventListenerRef.set(recorder(AppEventHandler.class, "app", false));
		dispatcher.nativeAdListenerRef.set(recorder(NativeAdHandler.class, "native", false));
		dispatcher.pageListenerRef.set(recorder(PageListener.class, "page", false));
		dispatcher.videoEndListenerRef.set(recorder(VideoEndListener.class, "video", false));
		dispatcher.adListenerRef.set(new AdEventListener() {
			@Override
			public void onPrepared() {
				calls.add("prepared");
			}
		});

		dispatcher.onPrepared();
		dispatcher.onAdStarted();
		dispatcher.onAdCompleted();
		dispatcher.onDone();
		dispatcher.onAppEvent(new AdEventInfo("e"), "name", "data");
		dispatcher.onNativeAdLoaded(new zzbdf());
		dispatcher.onVideoRequest(new zzbcr(3, "no fill"));
		dispatcher.onAdMetadata(new zzbcr(0, ""));
		dispatcher.onAdImpression();
		dispatcher.onAdOpened();
		dispatcher.onAdLeftApplication();
		dispatcher.onAdLoaded();

		// The list must match exactly, so adding, dropping or reordering any forwarded call in the
		// dispatcher breaks it; for example, onAdImpression alone gives video.onAdImpression and
		// then media.onImpression.
		assertEquals(List.of("prepared", "life.onAdOpened", "media.onStarted", "life.onAdShown",
				"completion", "life.onAdClosed", "media.onCompleted", "life.onAdClicked",
				"life.onEventData", "app.onAppEvent", "media.onEventData", "native.onAppEvent",
				"page.onNativeAdLoaded", "video.onAdFailed", "video.onAdFailed", "media.onAdFailed",
				"life.onAdMetadata", "life.onAdFailed", "video.onAdImpression", "media.onImpression",
				"media.onOpened", "media.onLeftApplication", "media.onLoaded"), calls);
	}

	@Test
	public void emptySlotsAreSkippedAndAFailingListenerDoesNotStopTheNext() {
		AdEventDispatcher dispatcher = new AdEventDispatcher(new AdProvider());
		dispatcher.onAdStarted();
		dispatcher.onAdMetadata(new zzbcr(0, ""));
		// With every slot empty and no completionHandler set, these calls must finish without
		// throwing and record nothing.
		dispatcher.onAdCompleted();

		dispatcher.videoEndListenerRef.set(recorder(VideoEndListener.class, "video", true));
		dispatcher.mediaListenerRef.set(recorder(AdMediaListener.class, "media", false));
		dispatcher.onAdImpression();
		dispatcher.onVideoRequest(new zzbcr(3, "no fill"));

		// video throws on every call, yet media still receives the same events right after it.
		assertEquals(List.of("video.onAdImpression", "media.onImpression", "video.onAdFailed",
				"video.onAdFailed", "media.onAdFailed"), calls);
	}
}
