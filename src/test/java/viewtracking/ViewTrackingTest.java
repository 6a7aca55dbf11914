/*
 * Builds an activity whose content frame holds two views, registers a Tracker on one of them, and
 * runs RootViewCollector with ChildViewWalker. It reads back the JSON tree it fills. Roots go
 * under "childViews" with their measured widths. Siblings are visited by rising Z rather than by
 * child index. A tracked view whose parent has alpha 0 produces no output at all.
 */
package viewtracking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import registry.TrackerRegistry;
import tracker.Tracker;
import traversal.ViewTraverser;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackingTest {

    @After
    public void clearTrackers() {
        // The registry is a static instance, so trackers added in one test would otherwise stay
        // for the next.
        TrackerRegistry.instance.trackers.clear();
    }

    @Test
    public void walksTheTrackedWindowLowestZFirst() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        View high = new View(activity);
        high.setZ(2);
        high.setLayoutParams(new FrameLayout.LayoutParams(30, 10));
        View low = new View(activity);
        low.setLayoutParams(new FrameLayout.LayoutParams(20, 10));
        content.addView(high);
        content.addView(low);
        activity.setContentView(content);
        View decorView = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at exactly 100 by 100 gives every view real
        // widths. The root reports 100, and the children keep their 20 and 30 from their layout
        // params.
        int exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        decorView.measure(exactly100, exactly100);
        decorView.layout(0, 0, 100, 100);
        // Only low is tracked, and low is the child with the lower Z (0 against 2).
        TrackerRegistry.instance.trackers.add(new Tracker(low));

        JSONObject top = new JSONObject();
        new RootViewCollector(new ChildViewWalker()).visitChildren(null, top, new ViewTraverser(), true);
        JSONArray roots = top.getJSONArray("childViews");
        assertEquals(1, roots.length());
        assertEquals(100, roots.getJSONObject(0).getInt("width"));
        // the two children are visited by Z, not by index
        JSONArray children = parentOf(roots.getJSONObject(0), 20).getJSONArray("childViews");
        assertEquals(20, children.getJSONObject(0).getInt("width"));
        // high was added first, but low comes first because its Z is lower.
        assertEquals(30, children.getJSONObject(1).getInt("width"));
    }

    @Test
    public void aTrackedViewUnderAnInvisibleParentIsNotWalked() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        View ad = new View(activity);
        content.addView(ad);
        content.setAlpha(0f);
        activity.setContentView(content);
        TrackerRegistry.instance.trackers.add(new Tracker(ad));

        JSONObject top = new JSONObject();
        new RootViewCollector(new ChildViewWalker()).visitChildren(null, top, new ViewTraverser(), true);
        // Not even an empty "childViews" key is written when nothing is walked.
        assertEquals(0, top.length());
    }

    /** The info whose child has this width, or null. */
    private static JSONObject parentOf(JSONObject info, int width) throws Exception {
        JSONArray children = info.optJSONArray("childViews");
        // A node without "childViews" ends the loop at once. Children are searched in order and
        // depth first, so the first match wins.
        for (int i = 0; children != null && i < children.length(); i++) {
            JSONObject child = children.getJSONObject(i);
            if (child.getInt("width") == width) return info;
            JSONObject below = parentOf(child, width);
            if (below != null) return below;
        }
        return null;
    }
}
