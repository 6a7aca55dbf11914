/*
 * Shows the catalog list. It builds a CatalogViewModel keyed by game name, feeds that model's
 * LiveData into a CatalogAdapter, and acts as both the adapter's CatalogActions callback and the
 * pagination callback. A swipe refresh reloads page 1, reaching the end of the list asks the view
 * model for the next page, and row taps open either a category detail screen or a store page for
 * an ad. The view model must exist before onCreate finishes wiring the adapter and before
 * onViewCreated adds its observers.
 */
package app.catalog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.Status;
import com.lanletec.hdgacha.R;

import app.binding.CategoryListBaseBinding;
import app.livedata.DelegatingObserver;
import app.model.Item;
import app.model.ItemCollection;
import app.paging.PaginationCallback;
import app.paging.PaginationScrollListener;
import app.ui.BaseViewModel;
import app.wallpaper.WallpaperListFragment;
import galranex.InterstitialAdManager;
import catalog.CatalogDetailFragment;
import observers.ScreenObserver;

public class CatalogFragment extends WallpaperListFragment implements CatalogItemModel.CatalogActions,
        CatalogAdapter.CatalogAdapterListener,
        PaginationCallback {

    public static final int DEFAULT_CATEGORY = 0;
    public String gameNameArg;

    public CatalogViewModel catalogViewModel;
    public CategoryListBaseBinding catalogBinding;
    public CatalogAdapter adapter;
    public PaginationScrollListener paginationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createViewModel reads gameNameArg, so it is assigned before super.onCreate. When the
        // argument is absent it stays null, and the inherited gameName is used instead.
        gameNameArg = s0().getString("gameName", null);
        super.onCreate(savedInstanceState);
        this.adapter = new CatalogAdapter(this);
        adapter.adapterListener = this;
        // catalogViewModel is non-null here only because super.onCreate has already run
        // createViewModel.
        catalogViewModel.setCallback(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the existing view model for this fragment if one was already
        // created, so the factory and its game name only matter the first time.
        CatalogViewModel.CatalogViewModelFactory factory = new CatalogViewModel.CatalogViewModelFactory(baseUrl,getAppPackageName(),gameNameArg==null?gameName:gameNameArg);
        catalogViewModel = new ViewModelProvider(this, factory).get(CatalogViewModel.class);
        return catalogViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public void onPictureChanged(Item item) {
        // The passed item is cleared directly. Then the first row holding an item with the same id
        // has that copy cleared too and is redrawn through updateItem. The loop returns after that
        // one row, and if no row matches, nothing is redrawn.
        item.setRewarded(false);
        for (int i=0; i<adapter.items.size(); i++){
            ItemCollection entry = adapter.getItem(i);
            for (int j=0; j<entry.getItems().size(); j++){
                if(entry.getItems().get(j).id.equals(item.id)){
                    entry.getItems().get(j).setRewarded(false);
                    adapter.updateItem(i, entry);
                    return;
                }
            }
        }
    }

    /* ------------ view ----------------- */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.catalogBinding = (CategoryListBaseBinding) binding;
        // setup refresh layout
        catalogBinding.refreshLayout.setOnRefreshListener(new CatalogRefreshObserver(this, 0));
        catalogBinding.categoryList.setHasFixedSize(true);
        catalogBinding.categoryList.setAdapter(adapter);

        // setup endless scroller
        this.paginationListener = new PaginationScrollListener(catalogBinding.categoryList, this);
        catalogBinding.categoryList.addOnScrollListener(paginationListener);


        // make adapter responsive to view model
        catalogViewModel.items.observe(getViewLifecycleOwner(), new DelegatingObserver(adapter));
        // These observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed and are added again when it is recreated.
        catalogViewModel.status.observe(getViewLifecycleOwner(), new ScreenObserver(adapter));
        catalogViewModel.reloaded.observe(getViewLifecycleOwner(), new DelegatingObserver(this));
        catalogViewModel.refreshStatus.observe(getViewLifecycleOwner(), new CatalogRefreshObserver(this, 1));
    }

    /* ------------ listener ----------------- */

    @Override
    public void onRefresh() {
        catalogViewModel.retry();
    }

    @Override
    public boolean isLoading() {
        // Reports whether a page request is in flight, the same test loadPage uses to drop new
        // requests.
        return catalogViewModel.status.getValue() == Status.LOADING;
    }

    @Override
    public boolean hasMore() {
        return catalogViewModel.hasMore;
    }

    @Override
    public void onLoadMore(int page) {
        // Not a reload, so the view model ignores this call while a page is still loading.
        catalogViewModel.loadPage(page,false);
    }

    @Override
    public void onAdClicked(String packageName) {
        // Firebase Analytics
        final Context context = t0();
        // The click is logged under the event click_ad_our, with the package name as contentId.
        Bundle authors = new Bundle();
        authors.putString("contentId",packageName);
        FirebaseAnalytics.getInstance(context).logEvent("click_ad_our",authors);
        try {
            // Tries the store app first through a market URI. If no activity can handle it, the
            // same package is opened as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void openCategory(int categoryType,String categoryName) {
        final Bundle b = new Bundle();
        // The detail screen gets the category type as categoryId and the name as title. It is
        // opened through the host callbacks, and only after that is the interstitial manager
        // called.
        final Fragment fragment = new CatalogDetailFragment();
        b.putInt("categoryId", categoryType);
        b.putString("title", categoryName);
        fragment.z0(b);
        callbacks.openFragment(fragment);
        InterstitialAdManager.showEveryTenth(r0());
    }

    @Override
    public void onItemClick(String id, int position, int size) {
    }
}
