/*
 * Robolectric tests for the games tab, which is page 2 of the home pager. The grid starts with a
 * request card, followed by games loaded page by page. Pull-to-refresh returns to the first page,
 * and the request card opens a dialog that posts the trimmed game name. openTab waits for a
 * successful first load, so every test begins with the four-item first page.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.lanletec.core.Status;
import com.lanletec.core.ui.main.HomeFragment;
import com.lanletec.hdgacha.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.ItemTextBinding;
import app.wallpaper.Screens;

@RunWith(RobolectricTestRunner.class)
public class GamesFragmentTest {
    @Rule
    public Screens app = new Screens();

    private GamesFragment openTab() {
        app.start();
        app.find(HomeFragment.class).binding.pager.setCurrentItem(2);
        GamesFragment games = app.find(GamesFragment.class);
        Screens.waitFor(() -> games.gamesViewModel.status.d() == Status.SUCCESS);
        return games;
    }

    @Test
    public void gridShowsTheRequestCardThenTheGamesPageByPage() {
        GamesFragment games = openTab();
        // Four items: the request card at index 0, followed by games, so the first game is at
        // index 1.
        assertEquals(4, games.adapter.items.size());
        ItemTextBinding first = (ItemTextBinding) Screens.child(games.gamesBinding.recyclerView, 1).getTag(R.id.dataBinding);
        assertEquals("Gacha Heroes", first.titleView.getText().toString());

        // Scrolling to the end loads the last page, which brings the count to five and turns
        // hasMore false.
        games.gamesBinding.recyclerView.scrollTo(0, 100000);
        Screens.waitFor(() -> games.adapter.items.size() == 5 && games.gamesViewModel.status.d() == Status.SUCCESS);
        assertFalse(games.hasMore());

        // A game item's click starts an activity whose data string is a store URI.
        first.getRoot().performClick();
        assertEquals("market://details?id=com.example.catalog", shadowOf(app.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pullWhileAPageLoadsReloadsTheFirstPage() {
        GamesFragment games = openTab();
        // Same pattern as the catalog tab: a refresh during the next-page load must end with only
        // the first page's four items and hasMore true.
        games.gamesBinding.recyclerView.scrollTo(0, 100000);
        games.gamesBinding.recyclerView.scrollTo(0, 0);
        Screens.pull(games.gamesBinding.swipeRefresh);
        Screens.waitFor(() -> !games.gamesBinding.swipeRefresh.s && games.gamesViewModel.status.d() == Status.SUCCESS);
        Screens.settle();
        assertEquals(4, games.adapter.items.size());
        assertTrue(games.hasMore());
    }

    @Test
    public void requestCardPostsTheNamedGame() {
        GamesFragment games = openTab();
        // Child 0 is the request card; its click shows an AlertDialog, fetched through
        // ShadowAlertDialog.
        Screens.child(games.gamesBinding.recyclerView, 0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // an empty name sends nothing
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling before the check shows that a blank name is rejected and no request is posted
        // at all.
        Screens.settle();
        assertTrue(Screens.posts().isEmpty());

        // Each click builds a new dialog, so the latest one must be fetched again.
        Screens.child(games.gamesBinding.recyclerView, 0).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("  Chess ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The input "  Chess " is trimmed to "Chess" in the posted JSON, and a confirmation naming
        // the game then appears in the window.
        Screens.waitFor(() -> Screens.posts().contains("/api/games/requests/ {\"game_name\":\"Chess\"}"));
        Screens.waitFor(() -> Screens.shows(app.activity.getWindow().getDecorView(), "Request for Chess received"));
    }
}
