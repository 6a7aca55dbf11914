/*
 * Drives the recent-pictures screen through the Screens rule. It opens a locked picture, watches
 * the ad from its dialog, and checks that the message dialog appears and the cell's lock is
 * hidden. It then refreshes until the stored unlock comes back in favorites. A further refresh
 * must show the fresh page marked with that unlock, while other rewarded pictures stay locked.
 */
package reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanletec.core.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.MessageDialogFragment;
import app.dialogs.PictureDialogFragment;
import app.model.Size;
import app.wallpaper.Screens;
import torlavel.RecentFragment;

@RunWith(RobolectricTestRunner.class)
public class RewardListenerTest {
    @Rule
    public Screens app = new Screens();

    /**
     * Child 1 of a cell is the lock view, whose visibility the tests check.
     */
    private static View lock(RecentFragment recent, int position) {
        return Screens.cell(recent.swipeBinding.recyclerView, position).getChildAt(1);
    }

    @Test
    public void watchingTheAdUnlocksThePictureForGood() {
        app.start();
        RecentFragment recent = app.find(RecentFragment.class);
        // Picture 4 starts out locked, so clicking it brings up the picture dialog that offers the
        // ad.
        Screens.waitFor(() -> recent.adapter.networkState == Status.SUCCESS);
        assertTrue(recent.adapter.items.get(4).isRewarded());
        Screens.child(recent.swipeBinding.recyclerView, 4).performClick();
        Screens.idle();
        PictureDialogFragment offer = (PictureDialogFragment) recent.w().I(PictureDialogFragment.TAG);
        assertNotNull(offer);

        offer.binding.watchAdButton.performClick();
        Screens.settle();
        assertNotNull(app.activity.getSupportFragmentManager().I(MessageDialogFragment.TAG));
        assertFalse(recent.adapter.items.get(4).isRewarded());
        assertEquals(View.GONE, lock(recent, 4).getVisibility());

        // the unlock is stored, and a fresh page from the server is marked with it
        Screens.waitFor(() -> {
            Screens.pull(recent.swipeBinding.swipeRefresh);
            Screens.settle();
            return recent.favorites.size() == 1 && ((Size) recent.favorites.get(0)).height == 20;
        });
        Screens.pull(recent.swipeBinding.swipeRefresh);
        // Waits until the view model reports a finished refresh and the swipe layout's s is false.
        Screens.waitFor(() -> Boolean.FALSE.equals(recent.recentViewModel.refreshed.d()) && !recent.swipeBinding.swipeRefresh.s);
        assertEquals(Integer.valueOf(20), recent.adapter.items.get(4).id);
        assertFalse(recent.adapter.items.get(4).isRewarded());
        // Only the picture that was unlocked loses its flag; the one at position 9 stays rewarded.
        assertTrue(recent.adapter.items.get(9).isRewarded());
    }
}
