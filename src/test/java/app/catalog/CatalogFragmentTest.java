/*
 * Robolectric tests drive the catalog tab of the home pager through the Screens rule. Each test
 * starts the app, switches the pager to the catalog page and waits for a successful load before
 * touching the list. The tests check paging by scrolling to the end of the list, a pull-to-refresh
 * that returns to the first page, row clicks that open a category screen or a store listing, and
 * an empty category that shows a single placeholder row. Every asynchronous step is followed by a
 * Screens.waitFor condition or Screens.settle, so an assertion moved above them would see stale
 * adapter contents.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.Status;
import com.lanletec.core.ui.main.HomeFragment;
import com.lanletec.hdgacha.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ItemCatalogAdBinding;
import app.binding.ItemCatalogBinding;
import app.wallpaper.Screens;
import catalog.CatalogDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest {
    /**
     * The rule owns the app under test; start, find and activity all come from it and are reset
     * for each test.
     */
    @Rule
    public Screens app = new Screens();

    /**
     * Shared setup: pager index 1 is the catalog tab. It returns only after the first load has
     * reached Status.SUCCESS, so callers can assert on the first page straight away.
     */
    private CatalogFragment openTab() {
        app.start();
        app.find(HomeFragment.class).binding.pager.setCurrentItem(1);
        CatalogFragment catalog = app.find(CatalogFragment.class);
        Screens.waitFor(() -> catalog.catalogViewModel.status.d() == Status.SUCCESS);
        return catalog;
    }

    @Test
    public void rowsPageToTheEndAndARowOpensItsCategory() {
        CatalogFragment catalog = openTab();
        // The first page gives three rows and reports that more pages exist.
        assertEquals(3, catalog.adapter.items.size());
        assertTrue(catalog.hasMore());

        // the second and last page when the list is scrolled to its end; then nothing more
        catalog.catalogBinding.categoryList.scrollTo(0, 100000);
        // Both conditions are needed: a size of 4 shows the second page arrived, and the status
        // check makes sure that load has finished before hasMore is read.
        Screens.waitFor(() -> catalog.adapter.items.size() == 4 && catalog.catalogViewModel.status.d() == Status.SUCCESS);
        assertFalse(catalog.hasMore());
        // Scrolling up and back down with no pages left must not start another load, so the count
        // stays at 4 and the listener's page stays at 2.
        catalog.catalogBinding.categoryList.scrollTo(0, 0);
        catalog.catalogBinding.categoryList.scrollTo(0, 100000);
        Screens.settle();
        assertEquals(4, catalog.adapter.items.size());
        assertEquals(2, catalog.paginationListener.page);

        // The row's data binding is read from the R.id.dataBinding tag of the first child, which
        // gives access to its views without view ids.
        ItemCatalogBinding row = (ItemCatalogBinding) Screens.child(catalog.catalogBinding.categoryList, 0).getTag(R.id.dataBinding);
        assertEquals("Heroes", row.titleText.getText().toString());
        // Clicking the header opens CatalogDetailFragment for that category; the test then waits
        // for its ten items and checks the action bar title and the first item's id.
        row.header.performClick();
        Screens.settle();
        CatalogDetailFragment category = app.find(CatalogDetailFragment.class);
        Screens.waitFor(() -> category.adapter.items.size() == 10);
        assertEquals("Heroes", app.activity.getActionBar().getTitle().toString());
        assertEquals(Integer.valueOf(10), category.adapter.items.get(0).id);

        // back on the tab: the catalog shows its rows once
        app.activity.onBackPressed();
        // After going back, the tab is selected again. The catalog view still exists and keeps its
        // 4 rows instead of adding them a second time.
        app.find(HomeFragment.class).binding.pager.setCurrentItem(1);
        Screens.settle();
        assertTrue(catalog.getView() != null);
        assertEquals(4, catalog.adapter.items.size());
    }

    @Test
    public void pullWhileAPageLoadsReloadsTheFirstPage() {
        CatalogFragment catalog = openTab();
        // Scrolling to the end starts the second-page load. Scrolling back and pulling at once
        // refreshes while that load may still be running.
        catalog.catalogBinding.categoryList.scrollTo(0, 100000);
        catalog.catalogBinding.categoryList.scrollTo(0, 0);
        Screens.pull(catalog.catalogBinding.refreshLayout);
        Screens.waitFor(() -> !catalog.catalogBinding.refreshLayout.s && catalog.catalogViewModel.status.d() == Status.SUCCESS);
        Screens.settle();
        // Only the first page's three rows remain and hasMore is true again, so the interrupted
        // second page was not appended.
        assertEquals(3, catalog.adapter.items.size());
        assertTrue(catalog.hasMore());
    }

    @Test
    public void adRowOpensTheStoreListing() {
        CatalogFragment catalog = openTab();
        catalog.catalogBinding.categoryList.scrollTo(0, 100000);
        // Four rows means the second page is in; index 3 is the ad row, whose header click starts
        // the store intent and logs click_ad_our as the first analytics event.
        Screens.waitFor(() -> catalog.adapter.items.size() == 4);
        ItemCatalogAdBinding row = (ItemCatalogAdBinding) Screens.child(catalog.catalogBinding.categoryList, 3).getTag(R.id.dataBinding);
        row.header.performClick();
        Intent store = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.wallpapers", store.getDataString());
        assertEquals("click_ad_our", FirebaseAnalytics.getInstance(app.activity).events.get(0).first);
    }

    @Test
    public void categoryWithoutPicturesShowsTheEmptyRow() {
        // The category screen is built directly with categoryId 4 in its arguments and shown
        // through onTabFragmentChanged, without going through the catalog list.
        app.start();
        CatalogDetailFragment category = new CatalogDetailFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("categoryId", 4);
        category.z0(args);
        app.activity.onTabFragmentChanged(category);
        Screens.waitFor(() -> category.adapter.networkState == Status.EMPTY);
        // An EMPTY state leaves exactly one row, of view type 3.
        assertEquals(1, category.adapter.getItemCount());
        assertEquals(3, category.adapter.getItemViewType(0));
    }
}
