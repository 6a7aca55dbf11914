/*
 * One Robolectric flow checks favorites from end to end. Tapping the heart on the newest picture
 * in the recent list posts a stats request, and the favorites screen then lists that picture.
 * Removing the heart on its detail screen empties the favorites list once the user is back on it.
 * The favorites list is checked only through waitFor because it updates asynchronously, not within
 * the click.
 */
package app.favorites;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.lanletec.core.Status;
import com.lanletec.hdgacha.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.wallpaper.Screens;
import detail.ItemDetailFragment;
import torlavel.RecentFragment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {
    @Rule
    public Screens app = new Screens();

    @Test
    public void heartStoresThePictureAndTheScreenFollowsTheDatabase() {
        app.start();
        RecentFragment recent = app.find(RecentFragment.class);
        Screens.waitFor(() -> recent.adapter.networkState == Status.SUCCESS);
        // the heart of the newest picture
        Screens.tap(((ViewGroup) Screens.cell(recent.swipeBinding.recyclerView, 0).getChildAt(2)).getChildAt(0));
        // The post is matched as one exact string: path, then JSON with picture_id 24 and
        // request_type 2.
        Screens.waitFor(() -> Screens.posts().contains("/api/stats/ {\"picture_id\":24,\"request_type\":2}"));

        app.activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_favorites));
        FavoritesFragment favorites = app.find(FavoritesFragment.class);
        Screens.waitFor(() -> favorites.adapter.items.size() == 1);
        assertEquals(Integer.valueOf(24), favorites.adapter.items.get(0).id);
        assertEquals("Favorites", app.activity.getActionBar().getTitle().toString());

        // its detail, where the heart takes it out again
        ViewGroup cell = Screens.cell(favorites.favoritesBinding.list, 0);
        ((ViewGroup) cell.getParent()).performClick();
        Screens.settle();
        ItemDetailFragment detail = app.find(ItemDetailFragment.class);
        assertEquals(Integer.valueOf(24), detail.getCurrentItem().id);
        detail.binding.favoriteButton.performClick();
        // Going back comes before the wait; the removal is checked on the favorites screen after
        // returning to it.
        app.activity.onBackPressed();
        Screens.waitFor(() -> favorites.adapter.items.isEmpty());
    }
}
