/*
 * Drives MainActivity under Robolectric from launch to quit: the home tabs and drawer header it
 * builds, the view model that survives recreation, drawer and tab navigation on per-tab fragment
 * stacks, the order in which back closes the drawer, pops a screen or asks to quit, the publisher
 * link, the launch-counted rate prompt and the banner height per screen size. Every launch goes
 * through start(), which drains the main looper so posted fragment work and dialogs exist before
 * any assertion. Launches within one test share the application's preferences, so the rate counter
 * grows with each start() call, and setLaunchCount can seed it beforehand.
 */
package com.lanletec.core.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import com.lanletec.hdgacha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;

import app.catalog.CatalogFragment;
import app.favorites.FavoritesFragment;
import catalog.CatalogDetailFragment;
import torlavel.RecentFragment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The icon is registered with the shadow package manager before the activity is built, because
     * Robolectric hands out none unless given one and the drawer header's image is asserted to
     * hold a drawable. setup() runs create, start, resume and visible, and idling afterwards runs
     * what those steps posted to the main looper.
     */
    private static MainActivity start() {
        // the app icon, as Android's package manager hands it out
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), context.getDrawable(R.drawable.ic_launcher));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void setLaunchCount(int count) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the seeded count is in place before the next start()
        // reads the same "rate_helper" preferences that the tests later inspect through
        // rateHelper.prefs.
        context.getSharedPreferences("rate_helper", Context.MODE_PRIVATE).edit().putInt("countForRate", count).commit();
    }

    private static String title(MainActivity activity) {
        // String.valueOf turns a missing title into "null" instead of throwing, so a wrong title
        // fails as an ordinary assertion.
        return String.valueOf(activity.getActionBar().getTitle());
    }

    @Test
    public void startShowsTheHomeTabsDrawerHeaderAndBanner() {
        MainActivity activity = start();
        assertTrue(activity.tabNavigator.currentFragment instanceof HomeFragment);
        HomeFragment home = (HomeFragment) activity.tabNavigator.currentFragment;
        assertEquals(3, home.binding.tabLayout.getTabCount());
        assertEquals("Catalog", String.valueOf(home.binding.tabLayout.getTabAt(1).getText()));
        // One child means only the first page, the recent grid tagged "f0", exists right after
        // launch.
        assertEquals(1, home.binding.pager.getChildCount());
        assertTrue(home.getChildFragmentManager().I("f0") instanceof RecentFragment);
        assertEquals(activity.getString(R.string.app_name), title(activity));
        TextView publisher = activity.mainBinding.navigationView.w_3.r.getChildAt(0).findViewById(R.id.textView);
        assertEquals("Publisher", publisher.getText().toString());
        assertNotNull(((android.widget.ImageView) activity.mainBinding.navigationView.w_3.r.getChildAt(0).findViewById(R.id.imageView)).getDrawable());
        // The single child of the ad container is the banner; no dialog appears because a first
        // launch does not reach the rate prompt, which the test further down shows arriving on the
        // third launch.
        assertEquals(1, activity.mainBinding.adContainer.getChildCount());
        assertTrue(activity.mainViewModel == activity.viewModel);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRecreatedActivityGetsItsViewModelBackAndANewHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainViewModel viewModel = controller.get().mainViewModel;
        // recreate() destroys and rebuilds the activity as a configuration change would; the view
        // model comes back as the identical instance, while the home fragment is new and the
        // container holds one child, so the old home view was not left behind.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel == controller.get().mainViewModel);
        assertTrue(controller.get().tabNavigator.currentFragment instanceof HomeFragment);
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void drawerItemOpensFavoritesAndBackReturnsHome() {
        MainActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.mainBinding.drawerLayout.n(GravityCompat.START));
        // The drawer rows are the children of the parent of the group holding the header; the row
        // at index 1 opens Favorites, which the next asserts show pushed off the root with its own
        // title and the drawer closed.
        ViewGroup rows = (ViewGroup) activity.mainBinding.navigationView.w_3.r.getParent();
        rows.getChildAt(1).performClick();
        assertFalse(activity.mainBinding.drawerLayout.n(GravityCompat.START));
        assertTrue(activity.tabNavigator.currentFragment instanceof FavoritesFragment);
        assertFalse(activity.tabNavigator.isRootFragment());
        assertEquals("Favorites", title(activity));
        // the home button goes back off the root
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.tabNavigator.currentFragment instanceof HomeFragment);
        assertTrue(activity.tabNavigator.isRootFragment());
        assertEquals(activity.getString(R.string.app_name), title(activity));
        // A single child in the container means the Favorites view was removed, not just covered
        // by the restored home.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void aTabOpensAScreenThroughItsCallbacksAndBackPopsOneAtATime() {
        MainActivity activity = start();
        HomeFragment home = (HomeFragment) activity.tabNavigator.currentFragment;
        // Selecting tab 1 creates the Catalog page, which is then found among the home's child
        // fragments under "f1".
        home.binding.tabLayout.getTabAt(1).select();
        CatalogFragment catalog = (CatalogFragment) home.getChildFragmentManager().I("f1");
        // openCategory pushes a screen titled with the given name onto the current tab's stack,
        // taking the tab off its root.
        catalog.openCategory(7, "Heroes");
        assertEquals("Heroes", title(activity));
        assertFalse(activity.tabNavigator.isRootFragment());
        assertTrue(catalog.R());
        FavoritesFragment favorites = new FavoritesFragment();
        favorites.z0(new android.os.Bundle());
        activity.showFragment(favorites);
        // Stack 0 now holds three entries: the home root, the category screen and Favorites. Trace
        // of back: 3 to 2 leaves the category screen current and shown again, 2 to 1 returns to
        // the root where the catalog page shows, and no quit dialog appears because each press was
        // used by a pop.
        assertEquals(3, activity.tabNavigator.fragmentStacks.get(0).size());

        activity.onBackPressed();
        Fragment category = activity.tabNavigator.currentFragment;
        assertTrue(category instanceof CatalogDetailFragment);
        assertTrue(category.getView() != null && category.getView().isShown());
        assertFalse(favorites.R());
        activity.onBackPressed();
        assertTrue(activity.tabNavigator.isRootFragment());
        assertFalse(category.R());
        assertTrue(catalog.getView() != null && catalog.getView().isShown());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backClosesTheDrawerThenAsksToQuitAtTheRoot() {
        MainActivity activity = start();
        // Back is handled in a fixed order: an open drawer is closed first with no dialog, and
        // only a press at the root with the drawer closed brings up the quit dialog.
        activity.mainBinding.drawerLayout.s(GravityCompat.START);
        activity.onBackPressed();
        assertFalse(activity.mainBinding.drawerLayout.n(GravityCompat.START));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        // Dialog buttons dismiss through messages posted to the main looper, hence the idle before
        // checking; the negative button only dismisses, and the activity keeps running.
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        quit = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button opens the app's store page and sets "isRate" to true in the same
        // preferences that gate the rate prompt.
        quit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.lanletec.hdgacha", store.getDataString());
        assertTrue(activity.rateHelper.prefs.getBoolean("isRate", false));

        activity.onBackPressed();
        // Each press at the root brings up a fresh dialog; its positive button finishes the
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publisherNameOpensThePublisherPage() {
        MainActivity activity = start();
        // Tapping the publisher name in the drawer header opens a store search for that publisher.
        activity.mainBinding.navigationView.w_3.r.getChildAt(0).findViewById(R.id.textView).performClick();
        assertEquals("market://search?q=pub:Publisher", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchUntilRated() {
        // Each start() raises the launch counter kept in the shared preferences: the first two
        // launches show no prompt and the third does.
        start();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity third = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        RatingBar ratingBar = prompt.findViewById(R.id.ratingBar);
        ratingBar.setRating(2);
        // The listener is called directly with fromUser true, as a touch would report it; a rating
        // of 2 closes the prompt without opening the store, yet still marks the app as rated.
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, 2, true);
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(third).getNextStartedActivity());
        assertTrue(third.rateHelper.prefs.getBoolean("isRate", false));
        int count = third.rateHelper.prefs.getInt("countForRate", 0);
        // Clearing the dialog record lets the next launch prove that no new prompt appears, while
        // the counter still rises by one on that launch, from n to n + 1.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(count + 1, third.rateHelper.prefs.getInt("countForRate", 0));
    }

    @Test
    public void goodRatingOpensTheStoreAndLaterCloses() {
        // Seeding the counter at 5 puts the first launch past the third-launch point, so the
        // prompt shows at once.
        setLaunchCount(5);
        MainActivity activity = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        RatingBar ratingBar = prompt.findViewById(R.id.ratingBar);
        // A rating of 5 opens the app's store page instead of only closing.
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, 5, true);
        assertEquals("market://details?id=com.lanletec.hdgacha", shadowOf(activity).getNextStartedActivity().getDataString());

        ShadowAlertDialog.reset();
        // Clearing "isRate" makes the next launch prompt again; "later" then closes that prompt
        // without marking the app as rated.
        activity.rateHelper.prefs.edit().putBoolean("isRate", false).commit();
        start();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.findViewById(R.id.tv_later).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(activity.rateHelper.prefs.getBoolean("isRate", false));
    }

    /**
     * Converts the container's minimum height from pixels to dp and rounds: at a density of 2.0 a
     * minimum of 112 px gives 56 dp.
     */
    private static int bannerDp(MainActivity activity) {
        return Math.round(activity.mainBinding.adContainer.getMinimumHeight() / activity.getResources().getDisplayMetrics().density);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerOnAPhoneScalesFromThe320Band() {
        assertEquals(56, bannerDp(start()));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void bannerBetween432And526Is68() {
        assertEquals(68, bannerDp(start()));
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void bannerOnATabletScalesFromThe728BandUpTo90() {
        assertEquals(90, bannerDp(start()));
    }

    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void bannerOnAShortScreenKeepsTheFloorOf50() {
        assertEquals(50, bannerDp(start()));
    }
}
