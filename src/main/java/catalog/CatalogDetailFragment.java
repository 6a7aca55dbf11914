/*
 * Shows the pictures of one category in a grid and opens a detail screen when one is tapped. X
 * reads the category id, lets the base class obtain the view model through createViewModel, and
 * creates the adapter; k0 then attaches that adapter to the grid and subscribes the adapter and
 * the fragment to the view model's live data. Picture changes are written back into the matching
 * adapter row.
 */
package catalog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanletec.hdgacha.R;

import java.util.ArrayList;
import java.util.List;

import app.util.GridUtils;

import galranex.InterstitialAdManager;
import galranex.PictureRequestSender;

import app.binding.ListBaseBinding;

import app.model.Item;

import app.ui.BaseViewModel;

import app.wallpaper.WallpaperListFragment;

import detail.ItemDetailFragment;

import observers.ContentStateObserver;
import observers.ScreenObserver;

public class CatalogDetailFragment extends WallpaperListFragment
{

    public static final int DEFAULT_INDEX = 0;
    public ListBaseBinding listBinding;
    public int categoryId;

    public CatalogAdapter adapter;

    public CatalogViewModel catalogViewModel;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_catalog_detail;
    }

    @Override
    public int getVariableId()
    {
        return 1;
    }

    @Override
    public void X(final Bundle savedInstanceState)
    {
        // Read before super.X because createViewModel passes categoryId to the view model factory.
        categoryId = s0().getInt("categoryId");
        super.X(savedInstanceState);
        // catalogViewModel is assigned only in createViewModel, so it must be set by this point.
        catalogViewModel.setView(this);
        // Must be created before k0, which attaches it to the list and hands it to the observers.
        adapter = new CatalogAdapter(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        final CatalogViewModel.ViewModelFactory viewModelFactory = new CatalogViewModel.ViewModelFactory(baseUrl, getAppPackageName(), gameName, categoryId);
        // Reuse the view model kept in the fragment's store, or create and store a new one.
        final f0_2 store = q();
        final String canonicalName = CatalogViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key depends only on the class, so a view model already in the store is reused and
        // keeps the category id it was built with; the new factory's values then go unused.
        final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z_2 viewModel = store.a.get(key);
        if (CatalogViewModel.class.isInstance(viewModel)) {
            if ((Object) viewModelFactory instanceof e0_2) {
                ((e0_2) (Object) viewModelFactory).b(viewModel);
            }
        } else {
            viewModel = (Object) viewModelFactory instanceof c0_2
                    ? ((c0_2) (Object) viewModelFactory).c(key, CatalogViewModel.class)
                    : viewModelFactory.a(CatalogViewModel.class);
            // If put displaced an earlier entry under the same key, that entry's a() is called
            // before it is dropped.
            final z_2 previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        catalogViewModel = (CatalogViewModel) viewModel;
        return catalogViewModel;
    }

    @Override
    public void onRefresh()
    {
        catalogViewModel.runPendingRequest();
    }

    @Override
    public void k0(final View view, final Bundle savedInstanceState)
    {
        super.k0(view, savedInstanceState);
        listBinding = (ListBaseBinding) binding;
        final Context context = t0();
        listBinding.list.setLayoutManager(new GridLayoutManager(context, GridUtils.getSpanCount(context)));
        listBinding.list.setAdapter(adapter);
        // The adapter receives list and content-state updates, while the fragment itself observes
        // the loading state.
        catalogViewModel.pictureList.e(Q(), new ScreenObserver(adapter));
        catalogViewModel.contentState.e(Q(), new ContentStateObserver(adapter));
        catalogViewModel.loadingState.e(Q(), new ScreenObserver(this));
    }

    @Override
    public void onItemClick(String id, int position, final int positionInAdapter)
    {
        // The request carries the data position, while positionInAdapter picks the starting item
        // in the detail screen.
        PictureRequestSender.sendPictureRequest(baseUrl, getAppPackageName(), position, 0);
        final ArrayList<Item> items = new ArrayList<>();
        // A snapshot copy, so later adapter changes do not alter the list given to the detail
        // fragment; a null item list yields an empty one.
        if (this.adapter.items != null) {
            items.addAll(this.adapter.items);
        }
        callbacks.m(ItemDetailFragment.newInstance(items, positionInAdapter));
        InterstitialAdManager.showEveryTenth(r0());
    }

    @Override
    public void onPictureChanged(final Item entity)
    {
        entity.setRewarded(false);
        // Linear search by id; only the first match is replaced, and with no match the adapter is
        // left unchanged. For ids a, b, c and an entity with id b, row 1 is updated.
        for (int i = 0, size = adapter.items.size(); i < size; i++) {
            final Item item = adapter.getItem(i);
            if (item.id.equals(entity.id)) {
                adapter.updateItem(i, entity);
                break;
            }
        }
    }

}
