package app.catalog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media2.player.j0_2;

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

public class CatalogFragment extends WallpaperListFragment implements CatalogItemModel.CatalogActions,
        CatalogAdapter.CatalogAdapterListener,
        PaginationCallback {

    public static final int DEFAULT_CATEGORY = 0;
    public String gameName2;

    public CatalogViewModel viewModel8;
    public CategoryListBaseBinding binding9;
    public CatalogAdapter adapter;
    public PaginationScrollListener paginationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // createViewModel reads gameName2, so it is assigned before super.onCreate. When the
        // argument is absent it stays null, and the inherited gameName is used instead.
        gameName2 = s0().getString("gameName", null);
        super.onCreate(savedInstanceState);
        this.adapter = new CatalogAdapter(this);
        adapter.listener2 = this;
        viewModel8.setCallback(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The three values reach CatalogViewModel's constructor in this same order.
        CatalogViewModel.CatalogViewModelFactory factory = new CatalogViewModel.CatalogViewModelFactory(baseUrl,getAppPackageName(),gameName2==null?gameName:gameName2);
        viewModel8 = new ViewModelProvider(this, factory).get(CatalogViewModel.class);
        return viewModel8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public void onPictureChanged(Item item) {
        // Clears rewarded on the passed item. Then it clears it on the first entry with the same
        // id, refreshes only that row and stops. Later matches in other rows keep their flag.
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
        // The layout from getLayoutId must produce a CategoryListBaseBinding, or this cast throws.
        this.binding9 = (CategoryListBaseBinding) binding;
        // setup refresh layout
        binding9.refreshLayout.setOnRefreshListener(new CatalogRefreshObserver(this, 0));
        binding9.categoryList.setHasFixedSize(true);
        binding9.categoryList.setAdapter(adapter);

        // setup endless scroller
        this.paginationListener = new PaginationScrollListener(binding9.categoryList, this);
        binding9.categoryList.addOnScrollListener(paginationListener);


        // make adapter responsive to view model
        viewModel8.items.observe(getViewLifecycleOwner(), new DelegatingObserver(adapter));
        viewModel8.status.observe(getViewLifecycleOwner(), new j0_2(adapter));
        viewModel8.reloaded.observe(getViewLifecycleOwner(), new DelegatingObserver(this));
        viewModel8.refreshStatus.observe(getViewLifecycleOwner(), new CatalogRefreshObserver(this, 1));
    }

    /* ------------ listener ----------------- */

    @Override
    public void onRefresh() {
        viewModel8.retry();
    }

    @Override
    public boolean isLoading() {
        // This is the same LOADING check that loadPage uses to skip overlapping calls.
        return viewModel8.status.getValue() == Status.LOADING;
    }

    @Override
    public boolean hasMore() {
        return viewModel8.hasMore;
    }

    @Override
    public void onLoadMore(int page) {
        viewModel8.loadPage(page,false);
    }

    @Override
    public void onAdClicked(String packageName) {
        // Firebase Analytics
        final Context context = t0();
        Bundle authors = new Bundle();
        authors.putString("contentId",packageName);
        FirebaseAnalytics.getInstance(context).logEvent("click_ad_our",authors);
        // Tries the market scheme first, then falls back to the web store page if no activity
        // handles it. An exception from the fallback is not caught here.
        try {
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
