/*
 * Shows a grid of pictures ordered by the orderBy argument and keeps it in step with
 * RecentViewModel. newInstance stores the argument, X reads it with "recent" as the default, and
 * createViewModel feeds it to the factory, reusing any view model already stored under a fixed
 * key. k0 wires the swipe listener, the grid and the LiveData observers. A click opens
 * ItemDetailFragment, then calls InterstitialAdManager.showEveryTenth.
 */
package torlavel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.GridLayoutManager;

import galranex.InterstitialAdManager;
import galranex.PictureRequestSender;

import app.binding.SwipeListBinding;

import com.lanletec.hdgacha.R;

import detail.ItemDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.Item;

import observers.ContentStateObserver;
import observers.ScreenObserver;

import app.ui.BaseViewModel;

import app.util.GridUtils;

import app.wallpaper.WallpaperListFragment;

public class RecentFragment extends WallpaperListFragment {

    public static final int PAGE_START = 0;
    public SwipeListBinding swipeBinding;
    public RecentViewModel recentViewModel;
    public RecentAdapter adapter;
    public String orderBy;

    public static RecentFragment newInstance(String orderBy) {
        Bundle args = new Bundle();
        args.putString("orderBy", orderBy);
        RecentFragment fragment = new RecentFragment();
        fragment.z0(args);
        return fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Order matters: the factory hands these on positionally as baseUrl, package name, game
        // name and orderBy.
        RecentViewModel.RecentViewModelFactory factory = new RecentViewModel.RecentViewModelFactory(baseUrl, getAppPackageName(), gameName, orderBy);
        f0_2 store = q();
        String canonicalName = RecentViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<RecentViewModel> modelClass = RecentViewModel.class;
        // The key depends only on the class name, so any later call on the same store returns the
        // first view model, whose orderBy was fixed when it was built.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model for this key, otherwise create and store a new one
        z_2 viewModel = store.a.get(key);
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof e0_2) {
                ((e0_2) (Object) factory).b(viewModel);
            }
        } else {
            // Built through c with the key when the factory is that type, otherwise through a. Any
            // view model replaced under the key has a() called on it.
            viewModel = (Object) factory instanceof c0_2 ? ((c0_2) (Object) factory).c(key, RecentViewModel.class) : factory.a(RecentViewModel.class);
            z_2 previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        return recentViewModel = (RecentViewModel) viewModel;
    }

    @Override
    public void onPictureChanged(Item item) {
        item.setRewarded(false);
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.getItem(i).id.equals(item.id)) {
                adapter.updateItem(i, item);
                return;
            }
        }
    }

    @Override
    public void X(Bundle savedInstanceState) {
        // Read before the superclass call, so orderBy is already set if createViewModel runs
        // during it. setView below needs the view model, which in this class only createViewModel
        // assigns.
        orderBy = this.s0().getString("orderBy", "recent");
        super.X(savedInstanceState);
        recentViewModel.setView(this);
        // Created here because k0 passes the adapter to the recycler view and to the observers.
        adapter = new RecentAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    public void onRefresh() {
        recentViewModel.runPendingRequest();
    }

    @Override
    public void k0(View view, Bundle savedInstanceState) {
        super.k0(view, savedInstanceState);

        swipeBinding = (SwipeListBinding) binding;

        swipeBinding.swipeRefresh.setOnRefreshListener(new RefreshObserver(this, 0));

        Context context = t0();
        GridLayoutManager layoutManager = new GridLayoutManager(context, GridUtils.getSpanCount(context));

        swipeBinding.recyclerView.setLayoutManager(layoutManager);
        swipeBinding.recyclerView.setAdapter(adapter);

        LiveData<List<Item>> pictures = recentViewModel.pictureList;
        k_2 lifecycleOwner = this.Q();
        // Fails at once with a NullPointerException if the adapter was never created, before an
        // observer is built around it.
        Objects.requireNonNull(adapter);
        pictures.e(lifecycleOwner, new ScreenObserver(adapter));

        LiveData contentState = recentViewModel.contentState;
        k_2 owner = Q();
        Objects.requireNonNull(adapter);
        contentState.e(owner, new ContentStateObserver(adapter));

        recentViewModel.refreshed.e(Q(), new ScreenObserver(this));

        // The same RefreshObserver class also serves as the swipe listener above; on this LiveData
        // side it stops the indicator and clears loading.
        recentViewModel.loadingState.e(this.Q(), new RefreshObserver(this, 1));
    }

    @Override
    public void onItemClick(String id, int position, int img_id) {
        PictureRequestSender.sendPictureRequest(baseUrl, getAppPackageName(), position, 0);
        ArrayList<Item> itemArrayList = new ArrayList<>();
        List<Item> items = adapter.items;
        if (items != null) {
            itemArrayList.addAll(items);
        }
        callbacks.showFragment(ItemDetailFragment.newInstance(itemArrayList, img_id));
        InterstitialAdManager.showEveryTenth(r0());
    }
}
