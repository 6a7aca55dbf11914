/*
 * Exercises the picture detail pager opened from the recent grid: its position and title, the
 * stats and share reports sent to the server, saving, sharing and setting a wallpaper through
 * system choosers, the storage permission flow and the interstitial counter. The Screens rule
 * starts the app, finds fragments, taps views and waits for conditions. Its posts() strings pair a
 * request path with its JSON body, and stored[0] holds the bytes the app wrote for the picture.
 */
package detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.Status;
import com.lanletec.core.receiver.PostShareReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.wallpaper.Screens;
import galranex.AdCounter;
import galranex.InterstitialAdManager;
import torlavel.RecentFragment;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailFragmentTest {
    @Rule
    public Screens app = new Screens();

    /** The recent grid's cell at the position, tapped on its thumbnail. */
    private ItemDetailFragment open(int position) {
        app.start();
        RecentFragment recent = app.find(RecentFragment.class);
        Screens.waitFor(() -> recent.adapter.networkState == Status.SUCCESS);
        Screens.tap(Screens.cell(recent.swipeBinding.recyclerView, position).getChildAt(0));
        Screens.settle();
        return app.find(ItemDetailFragment.class);
    }

    private static void assertJpeg(byte[] data) {
        // The length check avoids indexing into an empty array, and masking with 0xff undoes
        // Java's signed bytes before comparing with the JPEG start marker FF D8.
        assertTrue(data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8);
    }

    @Test
    public void gridCellOpensThePagerAtItsPicture() {
        ItemDetailFragment detail = open(1);
        assertNotNull(detail);
        assertEquals(12, detail.adapter.items.size());
        // Position 1 is the second of the twelve loaded items, picture 23, and the title counts
        // from one, giving "2 of 12"; opening the picture reports a view with request_type 0.
        assertEquals(Integer.valueOf(23), detail.getCurrentItem().id);
        assertEquals("2 of 12", app.activity.getActionBar().getTitle().toString());
        Screens.waitFor(() -> Screens.posts().contains("/api/stats/ {\"picture_id\":23,\"request_type\":0}"));

        // back on the grid, the page is shown once, not twice
        app.activity.onBackPressed();
        Screens.settle();
        RecentFragment recent = app.find(RecentFragment.class);
        assertEquals(12, recent.adapter.items.size());
    }

    @Test
    public void setAsWallpaperOffersThePictureToTheSystem() {
        ItemDetailFragment detail = open(0);
        detail.binding.setAsWallpaperFab.performClick();
        Screens.waitFor(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        // The chooser wraps an ATTACH_DATA intent whose stream is the content URI under which the
        // JPEG was stored.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content://media/external/images/media/1", attach.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertJpeg(app.stored[0].toByteArray());
    }

    @Test
    public void shareSendsThePictureAndReportsTheChosenApp() throws Exception {
        ItemDetailFragment detail = open(0);
        detail.binding.shareFab.performClick();
        Screens.waitFor(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // the chooser reports the app the user picked
        PendingIntent callback = PendingIntent.getBroadcast(app.activity, 1000, new Intent(app.activity, PostShareReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        Intent report = shadowOf(callback).getSavedIntent()
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.chat", "Main"));
        new PostShareReceiver().onReceive(app.activity, report);
        Screens.waitFor(() -> Screens.posts().contains(
                "/api/shares/ {\"picture_id\":24,\"share_content\":\"com.example.chat\",\"package_name\":\"com.lanletec.hdgacha\"}"));
    }

    @Test
    public void saveWritesAJpegAndCountsIt() {
        ItemDetailFragment detail = open(0);
        detail.binding.saveFab.performClick();
        Screens.waitFor(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
        assertJpeg(app.stored[0].toByteArray());
        // After one save the view count shows 13, the stats post uses request_type 1, and the
        // first analytics event logged is image_save.
        assertEquals("13", detail.binding.viewCountText.getText().toString());
        Screens.waitFor(() -> Screens.posts().contains("/api/stats/ {\"picture_id\":24,\"request_type\":1}"));
        assertEquals("image_save", FirebaseAnalytics.getInstance(app.activity).events.get(0).first);
    }

    @Test
    public void saveFinishesAfterTheScreenIsLeft() {
        ItemDetailFragment detail = open(0);
        detail.binding.saveFab.performClick();
        // Leaving right after the tap does not cancel the save: the toast and the JPEG still
        // appear.
        app.activity.onBackPressed();
        Screens.waitFor(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
        assertJpeg(app.stored[0].toByteArray());
    }

    @Test
    public void deniedStoragePermissionOffersTheSettingsAndGrantedSaves() {
        ItemDetailFragment detail = open(0);
        String[] storage = StoragePermissions.PERMISSIONS;
        // denied while the system still explains: nothing more
        shadowOf(app.activity.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        detail.onRequestPermissionsResult(ItemDetailFragment.REQUEST_STORAGE_PERMISSION, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(app.activity.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], false);
        // With no rationale to show, a denial brings up the "Permission needed" dialog, whose
        // positive button opens this app's details page in the system settings.
        detail.onRequestPermissionsResult(ItemDetailFragment.REQUEST_STORAGE_PERMISSION, storage, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission needed", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent settings = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.lanletec.hdgacha", settings.getDataString());

        // A grant delivered to the same callback saves the picture straight away.
        detail.onRequestPermissionsResult(ItemDetailFragment.REQUEST_STORAGE_PERMISSION, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.waitFor(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
        assertJpeg(app.stored[0].toByteArray());
    }

    @Test
    public void everyTenthCountedActionShowsTheInterstitial() {
        ItemDetailFragment detail = open(0);
        // Opening the detail screen already counted one action. Trace: set to 8, a save makes 9
        // with no ad, and the next save is the tenth, which wraps the counter to 0 as the
        // interstitial shows.
        assertEquals(1, AdCounter.count);
        j5.a_2 interstitial = InterstitialAdManager.interstitialAd;
        AdCounter.count = 8;
        detail.saveImage();
        assertEquals(9, AdCounter.count);
        assertFalse(interstitial.shown);
        detail.saveImage();
        assertEquals(0, AdCounter.count);
        assertTrue(interstitial.shown);
    }
}
