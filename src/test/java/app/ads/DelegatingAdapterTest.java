/*
 * Exercises DelegatingAdapter, which wraps one target object and forwards each method to a
 * different kind of target. The targets cover settings, results, rewards, event listeners,
 * playback, overlays, latency timing, frame timing, listener lists and ID3 parsing. Each check
 * builds a fresh adapter around the target it needs, then reads that target's state or the shared
 * seen list. The int constructors, such as 10, 16 and 8, choose a mode rather than a target; mode
 * 10 exposes its target as a listener list.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.zzaav;
import com.google.android.gms.internal.ads.zzdkc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import binding.Bindable;
import binding.BindingSession;
import latency.LatencyMonitor;
import overlay.AdOverlay;

@RunWith(RobolectricTestRunner.class)
public class DelegatingAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Shared sink for several forwarding checks, and its order is asserted. For example, index 3
	 * must be the first playback line after the ad, the event data and the failure.
	 */
	private final List<Object> seen = new ArrayList<>();

	@Test
	public void settingsStatusAndRewardJobs() {
		Bindable bindable = new Bindable() {
		};
		BindingSession.Builder builder = new BindingSession.Builder();
		// attachTo registers the wrapped Bindable with the builder, so the built session's bound
		// list holds exactly that object.
		new DelegatingAdapter(bindable).attachTo(builder);
		assertEquals(List.of(bindable), builder.build().bound);

		SharedPreferences prefs = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
		// With no stored flag_configuration value the result is the empty JSON object. After a
		// commit, a fresh adapter returns the stored string verbatim.
		assertEquals("{}", new DelegatingAdapter(new b0_2(prefs)).getFlagConfiguration());
		prefs.edit().putString("flag_configuration", "{\"a\":1}").commit();
		assertEquals("{\"a\":1}", new DelegatingAdapter(new b0_2(prefs)).getFlagConfiguration());

		new DelegatingAdapter((StringReceiver) seen::add).setCustomData("{\"user\":7}");
		assertEquals(List.of("{\"user\":7}"), seen);

		PendingResult result = new PendingResult();
		// The same PendingResult goes through both calls. setReady sets status 1, and the later
		// setError overwrites it with -1.
		new DelegatingAdapter(result).setReady(null);
		assertEquals(1, result.status.get());
		new DelegatingAdapter(result).setError(new Exception());
		assertEquals(-1, result.status.get());

		DelegatingAdapter reward = new DelegatingAdapter(new RewardItemBinder("coins", 5));
		assertEquals("coins", reward.getType());
		assertEquals(5, reward.getAmount());
		// A null reward target yields a null type rather than failing.
		assertNull(new DelegatingAdapter((RewardItemBinder) null).getType());
	}

	@Test
	public void eventFailurePlaybackAndMuteReachTheirListeners() {
		o0_2 state = new o0_2();
		// The o0_2 counter g stays at 0 when the AdState returns false, and becomes 1 when it
		// returns true.
		new DelegatingAdapter(state).dispatchEvent((AdState) () -> false);
		assertEquals(0, state.g);
		new DelegatingAdapter(state).dispatchEvent((AdState) () -> true);
		assertEquals(1, state.g);

		zzdkc ad = new zzdkc();
		new DelegatingAdapter(ad).dispatchEvent(new AdCallback() {
			public void onDismiss() {
			}

			public void onLoadError(com.google.android.gms.internal.ads.zzbcr error) {
			}

			public void onAppOpenAd(zzdkc loaded) {
				seen.add(loaded);
			}
		});
		EventData data = new EventData(new AdEventInfo("x"));
		new DelegatingAdapter(data).dispatchEvent((EventDataListener) seen::add);
		h2_2 error = new h2_2("playback failed");
		new DelegatingAdapter(error).notifyFailure((failure.FailureCallback) seen::add);
		// seen must hold exactly the loaded ad, the event data and the failure, in dispatch order.
		assertEquals(List.of(ad, data, error), seen);

		q1_2 player = new q1_2();
		// The player has no C listener yet, so this call must add nothing. The second call, after
		// C is set, appends "true/3" at index 3.
		new DelegatingAdapter(player).notifyPlayback(true, 3);
		player.C = (prepared, count) -> seen.add(prepared + "/" + count);
		new DelegatingAdapter(player).notifyPlayback(true, 3);
		assertEquals("true/3", seen.get(3));

		AdOverlay overlay = new AdOverlay();
		// Without a video controller the mute call does nothing. Once a u1_2 controller is
		// attached, the same call sets muted.
		new DelegatingAdapter(overlay).onVideoMute(true);
		overlay.videoController = new u1_2();
		new DelegatingAdapter(overlay).onVideoMute(true);
		assertTrue(overlay.videoController.muted);
	}

	@Test
	public void timingRefreshRateListenersThreadAndOverlay() {
		LatencyMonitor monitor = new LatencyMonitor();
		// The start time is 1000 ms in the past, so the timing recorded under key 5 is at least
		// 1000. The "load" label is stored under the same key.
		new DelegatingAdapter(monitor).reportTiming(5, System.currentTimeMillis() - 1000, "load");
		assertTrue(monitor.recorder.timings.get(5) >= 1000);
		assertEquals("load", monitor.recorder.traces.get(5));
		new DelegatingAdapter(monitor).reportDuration(6, System.currentTimeMillis() - 500);
		assertTrue(monitor.recorder.timings.get(6) >= 500);

		FrameReleaseHelper helper = new FrameReleaseHelper();
		Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
		new DelegatingAdapter(helper).updateRefreshRate(display);
		// The vsync duration is one second in nanoseconds divided by the refresh rate, and the
		// offset is 80% of it. For example, 60 Hz would give 16,666,666 ns and an offset of
		// 13,333,332 ns.
		assertEquals((long) (1E09 / display.getRefreshRate()), helper.vsyncDurationNs);
		assertEquals(helper.vsyncDurationNs * 80 / 100, helper.vsyncOffsetNs);
		// A null display resets the duration to the sentinel asserted on the next line instead of
		// computing it.
		new DelegatingAdapter(helper).updateRefreshRate(null);
		assertEquals(-9223372036854775807L, helper.vsyncDurationNs);

		i2_2 owner = new i2_2();
		CallbackHandler handler = new CallbackHandler() {
		};
		new DelegatingAdapter(owner).setCallback(handler);
		assertSame(handler, owner.r);

		DelegatingAdapter listeners = new DelegatingAdapter(10);
		PlaybackEventListener listener = new PlaybackEventListener() {
		};
		ListenerEntry entry = new ListenerEntry(listener);
		((CopyOnWriteArrayList<ListenerEntry>) listeners.target).add(entry);
		// Removing by listener releases the matching entry and drops it from the list, which ends
		// empty.
		listeners.removeListener(listener);
		assertTrue(entry.released);
		assertTrue(((List<?>) listeners.target).isEmpty());

		DelegatingAdapter starter = new DelegatingAdapter(16);
		// The first call returns a non-null result and a second call on the same adapter returns
		// null, so this adapter starts at most once.
		assertTrue(starter.startIfIdle(context, "adapter") != null);
		assertNull(starter.startIfIdle(context, "adapter"));

		FrameLayout parent = new FrameLayout(context);
		View badge = new View(context);
		parent.getOverlay().add(badge);
		// The badge is removed from the parent's overlay, which clears its parent.
		new DelegatingAdapter(parent).removeOverlayView(badge);
		assertNull(badge.getParent());
	}

	/** An ID3v2.4 tag with one TIT2 frame, then fewer than ten bytes of audio. */
	private static final byte[] TAGGED = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 13,
			'T', 'I', 'T', '2', 0, 0, 0, 3, 0, 0, 3, 'H', 'i', -1, -5, 0, 0};

	@Test
	public void id3TagIsParsedAndThePeekPositionSkipsIt() {
		DefaultPeekableInput input = new DefaultPeekableInput(TAGGED);
		// A null predicate keeps every frame. The single TIT2 payload is the byte 3 followed by
		// "Hi". The peek position ends at 23: the 10-byte header plus the 13-byte body size in
		// bytes 6 to 9.
		zzaav metadata = new DelegatingAdapter(8).parseId3Metadata(input, null);
		assertEquals(1, metadata.a.size());
		assertEquals("TIT2", metadata.a.get(0).a);
		assertArrayEquals(new byte[]{3, 'H', 'i'}, metadata.a.get(0).b);
		assertEquals(23, input.peekPosition);

		// A predicate that rejects every frame still returns a metadata object, but one with no
		// entries.
		assertEquals(0, new DelegatingAdapter(8).parseId3Metadata(new DefaultPeekableInput(TAGGED),
				(major, a, b, c, d) -> false).a.size());
	}

	@Test
	public void badId3HeadersGiveNoMetadata() {
		byte[] unsupported = TAGGED.clone();
		// Byte 3 is the major version. Changing it from 4 to 5 makes parsing return null, yet the
		// peek position still moves past the whole 23-byte tag.
		unsupported[3] = 5;
		DefaultPeekableInput input = new DefaultPeekableInput(unsupported);
		assertNull(new DelegatingAdapter(8).parseId3Metadata(input, null));
		assertEquals(23, input.peekPosition);

		byte[] audio = {-1, -5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		input = new DefaultPeekableInput(audio);
		// Input without the ID3 marker gives null and leaves the peek position at 0, so reading
		// can resume from the first audio byte.
		assertNull(new DelegatingAdapter(8).parseId3Metadata(input, null));
		assertEquals(0, input.peekPosition);
	}
}
