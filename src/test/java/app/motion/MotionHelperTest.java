/*
 * Robolectric tests build MotionHelper from attribute sets and check which flags are read and what
 * happens when progress is set. The first test has only animated set, writes two ids into helper.q
 * with helper.r set to 2, and checks the resolved views under a ConstraintLayout. The second has
 * only helperEnabled set and no ids, under a FrameLayout, and checks that progress is still
 * stored.
 */
package app.motion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanletec.hdgacha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionHelperTest {

    @Test
    public void readsItsAttributesAndFindsItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Only animated is given, so enabled keeps its default false.
        MotionHelper helper = new MotionHelper(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.animated, "true").build());
        assertTrue(helper.animated);
        assertFalse(helper.enabled);

        ConstraintLayout parent = new ConstraintLayout(activity);
        View target = new View(activity);
        target.setId(View.generateViewId());
        parent.addView(target);
        parent.addView(helper);
        helper.q[0] = target.getId();
        // This generated id belongs to no view in the parent, so the resolved views array ends
        // with null after target.
        helper.q[1] = View.generateViewId();
        helper.r = 2;
        helper.setProgress(0.5f);
        assertEquals(0.5f, helper.getProgress(), 0f);
        assertArrayEquals(new View[] {target, null}, helper.views);
    }

    @Test
    public void withoutReferencedIdsAnyParentDoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Only helperEnabled is given here, so animated stays false.
        MotionHelper helper = new MotionHelper(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.helperEnabled, "true").build());
        assertTrue(helper.enabled && !helper.animated);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new View(activity));
        parent.addView(helper);
        // With no ids written and a FrameLayout parent, setProgress still stores the value without
        // throwing.
        helper.setProgress(1f);
        assertEquals(1f, helper.getProgress(), 0f);
    }
}
