/*
 * Checks the data binding setup for the app's layouts. Each layout resource must inflate to its
 * own binding class, with every view field filled and the root tagged with that binding, and an
 * activity's content must be bindable after setContentView. It also checks how
 * DataBinderMapperImpl.getDataBinder refuses input: it throws for a view whose tag names another
 * layout or that has no tag, and returns null for a layout it does not map. setUp gives each test
 * a fresh activity, an inflater and a FrameLayout parent that no window holds.
 */
package com.lanletec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.lanletec.hdgacha.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.*;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Serves as the parent for inflation; only the attached case adds a view to it.
     */
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
        parent = new FrameLayout(activity);
    }

    /** Every field of the binding that holds a view was found in the inflated layout. */
    private static void assertViewsFound(ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the binding's own class up to, but not including, ViewDataBinding, so view
        // fields declared in intermediate classes are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only fields whose type is a View are checked; fields of other types may stay
                // null.
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    // The message names the class and the field, so a failure points at the
                    // missing view.
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void eachLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // Each row pairs a layout resource with the binding class it must yield; the test goes by
        // these pairs, not by how the names resemble each other.
        Object[][] layouts = {
                {R.layout.activity_more_app, ActivityMoreAppBinding.class},
                {R.layout.dialog_earn_diamond, AdDialogBinding.class},
                {R.layout.dialog_earn_success, GetAwardBinding.class},
                {R.layout.fragment_catalog, CategoryListBinding.class},
                {R.layout.fragment_catalog_detail, ListBinding.class},
                {R.layout.fragment_favorite, RecyclerLayoutBinding.class},
                {R.layout.fragment_games, ProgressListBinding.class},
                {R.layout.fragment_home, MainTabsBinding.class},
                {R.layout.fragment_item_detail, FabMenuDetailBinding.class},
                {R.layout.fragment_recent, FragmentRecentBinding.class},
                {R.layout.item, ItemBinding.class},
                {R.layout.item_catalog, ItemCatalogBinding.class},
                {R.layout.item_catalog_ad, ItemCatalogAdBinding.class},
                {R.layout.item_catalog_empty, ItemCatalogEmptyBinding.class},
                {R.layout.item_catalog_inline, DetailBinding.class},
                {R.layout.item_catalog_inline_ad, MovieItemBinding.class},
                {R.layout.item_empty, EmptyLayoutBinding.class},
                {R.layout.item_footer, ImageCardBinding.class},
                {R.layout.item_game, ItemCountBinding.class},
                {R.layout.item_game_ad, MoreAppItemBinding.class},
                {R.layout.item_game_ad_empty, CardContainerBinding.class},
                {R.layout.item_game_empty, ConstraintBinding.class},
                {R.layout.item_image_detail, ItemImageDetailBinding.class},
                {R.layout.item_loading, ItemLoadingBinding.class},
                {R.layout.item_retry, ItemRetryBinding.class},
        };
        for (Object[] layout : layouts) {
            // Inflated without attaching, so the parent is still empty when the attached check
            // below reads its first child.
            ViewDataBinding binding = g_2.c(inflater, (Integer) layout[0], parent, false, null);
            assertSame(layout[1], binding.getClass());
            // The binding lives on its root view under R.id.dataBinding, the same tag
            // StatefulListAdapterTest reads to tell its rows apart.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            assertViewsFound(binding);
        }
        // attached: the binding is made for the child just added to the parent
        ViewDataBinding attached = ViewDataBinding.n(inflater, R.layout.item_empty, parent, true, null);
        assertSame(parent.getChildAt(0), attached.u);
    }

    @Test
    public void activityContentIsBoundAfterSetContentView() throws Exception {
        activity.setContentView(R.layout.activity_main);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The content frame is passed in rather than the inflated root, and the binding must still
        // reach the drawer that setContentView placed as the frame's first child.
        ActivityMainBinding binding = g_2.b(null, content, 0, R.layout.activity_main);
        assertSame(content.getChildAt(0), binding.drawerLayout);
        assertViewsFound(binding);
    }

    @Test
    public void aViewWithoutItsLayoutTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // This view carries item_empty's layout tag, which the message below echoes as
        // layout/item_empty_0.
        View view = inflater.inflate(R.layout.item_empty, parent, false);
        // known layout, other layout's tag
        try {
            mapper.getDataBinder(null, view, R.layout.item_loading);
            fail();
        } catch (IllegalArgumentException expected) {
            // The message names the requested layout and quotes the tag actually found.
            assertEquals("The tag for item_loading is invalid. Received: layout/item_empty_0", expected.getMessage());
        }
        // a layout the mapper does not know
        assertNull(mapper.getDataBinder(null, view, R.layout.view_edittext));
        // With the tag cleared, a known layout has nothing to check against, and the mapper throws
        // instead of returning null.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.item_empty);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }
}
