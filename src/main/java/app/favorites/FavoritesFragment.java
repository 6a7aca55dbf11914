/*
 * Shows the stored favorite pictures in a grid and opens the detail screen when one is tapped.
 * favoritesViewModel, set in createViewModel, must exist before X registers this fragment as its
 * listener and creates the adapter. onViewCreated then sets up the grid, attaches that adapter and
 * feeds it each emission of the favorites LiveData. The fragment is also the adapter's listener,
 * so taps come back through onItemClick, and onPictureChanged patches a single row in place.
 */
package app.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanletec.hdgacha.R;

import java.util.ArrayList;
import java.util.List;

import detail.ItemDetailFragment;

import app.util.GridUtils;

import galranex.InterstitialAdManager;
import galranex.PictureRequestSender;

import app.model.Item;

import app.binding.MoreAppListBaseBinding;

import text.StringUtils;

import app.wallpaper.WallpaperListFragment;

import app.ui.BaseViewModel;

public class FavoritesFragment extends WallpaperListFragment {
    public static final int START_INDEX = 0;

    public MoreAppListBaseBinding favoritesBinding;
    public FavoritesViewModel favoritesViewModel;
    public FavoritesAdapter adapter;
    public GridLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public void onPictureChanged(Item item) {
        // The rewarded flag is cleared before the update. Only the first row with an equal id is
        // replaced, and an id not in the list changes nothing.
        item.setRewarded(false);
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.getItem(i).id.equals(item.id)) {
                adapter.updateItem(i, item);
                return;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // The title is written before super.onAttach runs, and only when v is non-null.
        if (v != null)
            v.putString("title", O(R.string.favorites));
        super.onAttach(context);
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // favoritesViewModel must already be set by createViewModel here, or this line throws a
        // NullPointerException.
        favoritesViewModel.setListener(this);
        adapter = new FavoritesAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout from getLayoutId must bind to MoreAppListBaseBinding, or this cast throws.
        this.favoritesBinding = (MoreAppListBaseBinding) binding;
        Context context = t0();
        layoutManager = new GridLayoutManager(context, GridUtils.getSpanCount(context));
        favoritesBinding.list.setLayoutManager(layoutManager);
        favoritesBinding.list.setAdapter(adapter);
        // Each list emitted by favorites replaces the adapter's contents through submitList.
        favoritesViewModel.favorites.observe(Q(), d -> adapter.submitList(d));
    }

    @Override
    public void onItemClick(String category, int startIndex, int position) {
        PictureRequestSender.sendPictureRequest(baseUrl, getAppPackageName(), startIndex, 0);
        // The detail screen gets a copy of the adapter's current list, empty if that list is null,
        // so later submissions do not change the copy handed over.
        ArrayList<Item> data = new ArrayList<>();
        List<Item> items = adapter.items;
        if (items != null)
            data.addAll(items);
        callbacks.showFragment(
                ItemDetailFragment.newInstance(
                        data,
                        position));
        InterstitialAdManager.showEveryTenth(r0());
    }

    @Override
    public BaseViewModel createViewModel() {
        FavoritesViewModel.FavoritesViewModelFactory factory =
                new FavoritesViewModel.FavoritesViewModelFactory(
                        r0().getApplication(),
                        baseUrl,
                        getAppPackageName(),
                        gameName);

        // Reuses the view model stored under the default key or creates and stores a new one
        ViewModelStore store = q();
        String canonicalName = FavoritesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows the ViewModelProvider default-key format, so a provider using the
        // default key on the same store finds this same instance.
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = store.mMap.get(key);
        if (FavoritesViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) (Object) factory).create(key, FavoritesViewModel.class)
                    : factory.create(FavoritesViewModel.class);
            // A model replaced under the same key has a() called on it before it is dropped.
            ViewModel previous = store.mMap.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        this.favoritesViewModel = (FavoritesViewModel) viewModel;
        return this.favoritesViewModel;
    }

    @Override
    public void onRefresh() {

    }
}
