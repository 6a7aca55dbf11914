/*
 * Checks that RecentAdapter, shown in a two-column grid inside a Robolectric activity, lists its
 * pictures and then one row for the network state, and that this state row changes or vanishes as
 * the status changes. Each test feeds the adapter and then calls layOut, which drains the main
 * looper and measures the list at a fixed 400 by 2000 pixels. It tells row kinds apart by the data
 * binding stored as each child's tag. The listener records only refresh calls, into calls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.core.NetworkState;
import com.lanletec.core.Status;
import com.lanletec.hdgacha.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ItemBinding;
import app.binding.ItemLoadingBinding;
import app.binding.ItemRetryBinding;
import app.binding.EmptyLayoutBinding;
import app.model.Item;
import app.wallpaper.PictureItemController;
import torlavel.RecentAdapter;

@RunWith(RobolectricTestRunner.class)
public class StatefulListAdapterTest {
    /**
     * Collects every onRefresh from the listener, so the retry test can compare the whole sequence
     * as one string.
     */
    private final List<String> calls = new ArrayList<>();
    private RecyclerView list;
    private RecentAdapter adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new RecentAdapter(new PictureItemController.Listener() {
            public void onItemClick(String imageUrl, int id, int position) { }
            public void onDetailClick(Item picture) { }
            public void onFavoriteToggle(Item picture) { }
            public void onRefresh() { calls.add("refresh"); }
        });
        list.setAdapter(adapter);
    }

    /**
     * Adapter changes wait on the main looper, so it is idled before measuring; the exact specs
     * make the grid 400 pixels wide, which gives 200-pixel columns.
     */
    private void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
    }

    /**
     * The row is a child index among the laid-out views, and the tag tells which layout the
     * adapter inflated for it.
     */
    private Object binding(int row) {
        return list.getChildAt(row).getTag(R.id.dataBinding);
    }

    @Test
    public void gridShowsItemsThenTheStateRow() {
        adapter.addItems(Arrays.asList(new Item(), new Item(), new Item()));
        adapter.setStatus(Status.LOADING);
        layOut();
        // Three pictures plus the loading row make four children.
        assertEquals(4, list.getChildCount());
        assertTrue(binding(0) instanceof ItemBinding);
        assertTrue(binding(3) instanceof ItemLoadingBinding);
        // two columns: the third picture starts the second row, beside the loading row
        assertEquals(list.getChildAt(0).getLeft(), list.getChildAt(2).getLeft());
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(0).getBottom());
        // The state row sits in the right column at x = 200, half the 400-pixel width, so it takes
        // one span beside the third picture.
        assertEquals(200, list.getChildAt(3).getLeft());

        // Success removes the state row, which leaves only the three pictures.
        adapter.setNetworkState(NetworkState.SUCCESS);
        layOut();
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void retryRowCallsBackAndEmptyRowShows() {
        adapter.setNetworkState(NetworkState.ERROR);
        layOut();
        // With no items, the error state alone gives one row, the retry row.
        assertEquals(1, list.getChildCount());
        ItemRetryBinding retry = (ItemRetryBinding) binding(0);
        retry.retryButton.performClick();
        // A single click reaches the listener's onRefresh exactly once.
        assertEquals("[refresh]", calls.toString());

        adapter.setNetworkState(NetworkState.EMPTY);
        layOut();
        // Switching to empty puts the empty layout in the same first position that the retry row
        // held.
        assertTrue(binding(0) instanceof EmptyLayoutBinding);
    }
}
