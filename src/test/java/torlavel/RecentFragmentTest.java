/*
 * Runs the recent-pictures grid through the Screens rule against the local WallpaperServer. The
 * first page shows 12 items, newest first, each with a view count and with a lock only on rewarded
 * pictures. A pull to refresh replaces the page with another 12 and ends the spinner. A failed
 * first load leaves a retry row whose button fetches the page again.
 */
package torlavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletec.core.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.Screens;
import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class RecentFragmentTest {
    @Rule
    public Screens app = new Screens();

    @Test
    public void gridShowsThePageAndRefreshReplacesIt() {
        app.start();
        RecentFragment recent = app.find(RecentFragment.class);
        Screens.waitFor(() -> recent.adapter.networkState == Status.SUCCESS);
        assertEquals(12, recent.adapter.items.size());
        // newest first, the view count under the thumbnail, a lock on a rewarded picture
        assertEquals(Integer.valueOf(24), recent.adapter.items.get(0).id);
        ViewGroup first = Screens.cell(recent.swipeBinding.recyclerView, 0);
        // Child 3 of a cell holds the view count and child 1 holds the lock.
        assertEquals("88", ((TextView) first.getChildAt(3)).getText().toString());
        assertEquals(View.GONE, first.getChildAt(1).getVisibility());
        ViewGroup locked = Screens.cell(recent.swipeBinding.recyclerView, 4);
        assertEquals(View.VISIBLE, locked.getChildAt(1).getVisibility());

        Screens.pull(recent.swipeBinding.swipeRefresh);
        // The refresh counts as done once refreshed turns FALSE, and the settle lets the adapter
        // take the new page.
        Screens.waitFor(() -> Boolean.FALSE.equals(recent.recentViewModel.refreshed.d()));
        Screens.settle();
        assertEquals(12, recent.adapter.items.size());
        assertFalse(recent.swipeBinding.swipeRefresh.s);
    }

    @Test
    public void retryRowFetchesAgain() throws Exception {
        // Stopping the rule's server before start makes the first page fail. It is started again
        // on the same port, Screens.port, so the retry reaches it.
        WallpaperServer.stop(Screens.port);
        app.start();
        RecentFragment recent = app.find(RecentFragment.class);
        Screens.waitFor(() -> recent.adapter.networkState == Status.ERROR);
        assertEquals(0, recent.adapter.items.size());

        WallpaperServer.start(Screens.port);
        // With no items loaded, position 0 holds the retry row.
        View retryRow = Screens.child(recent.swipeBinding.recyclerView, 0);
        retryRow.findViewById(com.lanletec.hdgacha.R.id.btn_retry).performClick();
        Screens.waitFor(() -> recent.adapter.items.size() == 12);
        assertEquals(Status.SUCCESS, recent.adapter.networkState);
    }
}
