/*
 * Checks JsEnabledWebView and ViewObserverHelper. Wrapping a WebView turns JavaScript on; loads go
 * through to the view; postMessage calls are sent after a delay; and once destroyed the handle
 * stops driving the view. ViewObserverHelper adds layout and scroll listeners to a view's tree
 * observer, so dispatching on that observer reaches them.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebViewHandleTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void wrappingTurnsJavaScriptOnAndTheHandleDrivesTheView() {
		WebView webView = new WebView(context);
		JsEnabledWebView handle = new JsEnabledWebView(webView);
		// JavaScript is on right after construction, before any load.
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertSame(webView, handle.getAdWebView().webView);

		handle.loadUrl("https://example.test/ad");
		assertEquals("https://example.test/ad", shadowOf(webView).getLastLoadedUrl());
		// The script is evaluated only after the 100 ms delay, so the looper is advanced by
		// exactly that much first. The map is serialized as a JSON object and becomes the second
		// argument.
		handle.postMessage("{\"event\":\"shown\"}", Map.of("k", "v"), 100);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		assertEquals("postMessage({\"event\":\"shown\"}, {\"k\":\"v\"});", shadowOf(webView).getLastEvaluatedJavascript());

		handle.destroy();
		assertTrue(handle.isDestroyed());
		// destroy drops the AdWebView. Later loads are ignored, so the last loaded URL stays the
		// first one.
		assertNull(handle.getAdWebView());
		handle.loadUrl("https://example.test/late");
		assertEquals("https://example.test/ad", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void observersAreRegisteredOnTheViewTree() throws Exception {
		FrameLayout root = new FrameLayout(context);
		View child = new View(context);
		root.addView(child);
		List<String> events = new ArrayList<>();
		ViewTreeObserver.OnGlobalLayoutListener layout = () -> events.add("layout");
		ViewTreeObserver.OnScrollChangedListener scroll = () -> events.add("scroll");
		ViewObserverHelper.addGlobalLayoutListener(child, layout);
		ViewObserverHelper.addScrollChangedListener(child, scroll);

		child.getViewTreeObserver().dispatchOnGlobalLayout();
		// ViewTreeObserver's scroll dispatch method is not public, so it is called reflectively to
		// fire the scroll listener.
		java.lang.reflect.Method dispatchScroll = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
		dispatchScroll.setAccessible(true);
		dispatchScroll.invoke(child.getViewTreeObserver());
		// Both listeners fire, in dispatch order, which shows they were added to the child's tree
		// observer.
		assertEquals(List.of("layout", "scroll"), events);
	}
}
