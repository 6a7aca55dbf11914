/*
 * Shows the games grid: it gets a GamesViewModel from a ViewModelStore, sets up a grid
 * RecyclerView with GameListAdapter, pull-to-refresh and scroll paging, and connects the view
 * model's fields to the adapter and to itself. It also acts as the view model's navigator and the
 * adapter's item listener: the footer card opens a request dialog whose OK button sends the name
 * through RequestGameClickListener, and a successful request comes back to showMessage as a
 * snackbar. createViewModel has to run before X and k0, which read gamesViewModel, and X has to
 * build the adapter that k0 attaches.
 */
package app.games;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.lanletec.core.Status;
import com.lanletec.hdgacha.R;

import app.binding.SwipeRecyclerBinding;
import app.model.CategoryPage;
import app.paging.PaginationListener;
import app.paging.PaginationScrollListener;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import app.util.GridUtils;

import observers.ScreenObserver;

public class GamesFragment extends BaseFragment
        implements MessageListener, GameItemViewModel.GameItemListener, PaginationListener {

    public GamesViewModel gamesViewModel;

    public SwipeRecyclerBinding gamesBinding;

    public GameListAdapter adapter;
    public PaginationScrollListener pagination;


    /**
     * Looks the view model up by hand: an existing GamesViewModel in the store is reused, so the
     * constructor's first-page load runs only when a new instance is created.
     */
    @Override
    public BaseViewModel createViewModel() {
        // Arguments map to (baseUrl, packageName, gameName): baseUrl fills the first and the last.
        GamesViewModel.GamesViewModelFactory factory = new GamesViewModel.GamesViewModelFactory(baseUrl,
                getAppPackageName(), baseUrl);
        ViewModelStore store = q();
        String canonicalName = GamesViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so no stable key could be
        // formed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // the view model is kept in the fragment's store under the default key
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.a.get(key);
        // An empty slot, or an entry of another class under this key, falls through to creating a
        // new one.
        if (GamesViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof e0_2) {
                ((e0_2) (Object) factory).b(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof c0_2
                    ? ((c0_2) (Object) factory).c(key, GamesViewModel.class)
                    : factory.create(GamesViewModel.class);
            // The new instance takes the key, and a() is called on any entry it displaced.
            ViewModel previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        // Later methods read gamesViewModel, so they must run after this.
        return gamesViewModel = (GamesViewModel) viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_games;
    }

    /**
     * Sets this fragment as the navigator, which RequestGameCallback reaches through getNavigator
     * to call showMessage.
     */
    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        gamesViewModel.setNavigator(this);

        adapter = new GameListAdapter(this);
    }

    @Override
    public void onRetry() {
        gamesViewModel.retry();
    }

    /**
     * True while status.d() is LOADING, the value loadPage passes to status.i right after it
     * starts a request.
     */
    @Override
    public boolean isLoading() {
        return gamesViewModel.status.d() == Status.LOADING;
    }

    @Override
    public boolean hasMore() {
        return gamesViewModel.hasMore;
    }

    /**
     * Tries a market: URI for a fixed app id; if ActivityNotFoundException is thrown, the same id
     * is opened through its https store address instead.
     */
    @Override
    public void onGameClick(CategoryPage.Category game) {
        try {
            E0(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.example.catalog"))
            );
        } catch (ActivityNotFoundException err) {
            E0(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    "com.example.catalog"))
            );
        }
    }

    @Override
    public void k0(View view,
                   Bundle savedInstanceState) {
        super.k0(view, savedInstanceState);

        gamesBinding = (SwipeRecyclerBinding) binding;
        // GamesRefreshObserver.onRefresh reads the pagination field, which is assigned further
        // down in this method.
        gamesBinding.swipeRefresh.setOnRefreshListener(new GamesRefreshObserver(this, 0));

        Context context = t0();
        // GameSpanSizeLookup repeats this getColumnCount(context, 190) call, so the footer at row
        // 0 spans exactly one full row.
        GridLayoutManager layoutManager = new GridLayoutManager(context,
                GridUtils.getColumnCount(context, 190));
        gamesBinding.recyclerView.setHasFixedSize(true);
        gamesBinding.recyclerView.setLayoutManager(layoutManager);
        gamesBinding.recyclerView.setAdapter(adapter);

        // This fragment is the PaginationListener; its isLoading, hasMore and loadPage answer from
        // gamesViewModel.
        pagination = new PaginationScrollListener(
                gamesBinding.recyclerView, this);
        gamesBinding.recyclerView.h(pagination);

        layoutManager.K = new GameSpanSizeLookup(this);
        gamesBinding.recyclerView.setAdapter(adapter);

        // GamesViewModel.loadPage passes values to all four fields through i: page results go to
        // the adapter, status to adapter.setStatus, a refreshed first page to this fragment
        // through ScreenObserver, and load outcomes to a GamesRefreshObserver that can end the
        // swipe refresh.
        gamesViewModel.games.e(Q(), new ScreenObserver(adapter));
        gamesViewModel.status.e(Q(), adapter::setStatus);
        gamesViewModel.refreshEvent.e(Q(), new ScreenObserver(this));
        gamesViewModel.loadingState.e(Q(), new GamesRefreshObserver(this, 1));
    }

    @Override
    public void showMessage(String name) {
        View view = r0().getWindow().getDecorView().findViewById(android.R.id.content);
        String message = P(R.string.request_received, name);

        // walk up to a CoordinatorLayout, or the content frame, to host the snackbar
        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            // A FrameLayout other than the content frame is kept as a fallback while the walk goes
            // on upward; a CoordinatorLayout or the content frame ends the walk at once.
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(Snackbar.s);
        int resourceId = array.getResourceId(0, -1);
        int resourceId1 = array.getResourceId(1, -1);
        array.recycle();
        // The mtrl layout needs both attributes resolved, since getResourceId returns the -1
        // default otherwise; the array is recycled only after both reads.
        boolean materialTheme = resourceId != -1 && resourceId1 != -1;
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(materialTheme
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include, parent, false);
        Snackbar snackbar = new Snackbar(context, parent, content, content);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
        snackbar.e = 0;

        // hand the snackbar to the snackbar manager to be shown
        com.google.android.material.snackbar.i_2 manager = com.google.android.material.snackbar.i_2.b();
        int duration = snackbar.i();
        com.google.android.material.snackbar.i_2.b_2 callback = snackbar.m;
        synchronized (manager.a) {
            // If this snackbar's callback already holds the current record manager.c, only its
            // duration changes, messages queued for it are removed and g runs. Otherwise the
            // callback fills or updates the next record manager.d, and h runs when there is no
            // current record or a(current, 4) is false.
            if (manager.c(callback)) {
                com.google.android.material.snackbar.i_2.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                if (manager.d(callback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new com.google.android.material.snackbar.i_2.c_2(duration, callback);
                }
                com.google.android.material.snackbar.i_2.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }

    @Override
    public void onRequestGame() {
        AlertDialog.Builder builder = new AlertDialog.Builder(t0());
        String title = O(R.string.request_a_game_title);
        builder.a.d = title;
        String message = O(R.string.request_a_game_message);
        builder.a.f = message;
        LayoutInflater inflater = this.b0;
        View dialogView = (inflater == null ? o0(null) : inflater).inflate(R.layout.view_edittext,
                null);
        builder.a.q = dialogView;

        EditText editText = (EditText) dialogView.findViewById(R.id.edit_text);
        // The listener is attached before requestFocus, so that call can already trigger
        // EditTextFocusRunnable.
        editText.setOnFocusChangeListener(new EditTextFocusListener(this, editText));
        editText.requestFocus();

        // OK sends the trimmed name through RequestGameClickListener; Cancel uses the shared
        // DismissClickListener.
        builder.c(O(android.R.string.ok), new RequestGameClickListener(this, editText));
        builder.b(O(android.R.string.cancel), DismissClickListener.INSTANCE);

        builder.d();
    }

    /**
     * Passes refresh = false, so this load is skipped while status is LOADING and never clears a
     * pending request.
     */
    @Override
    public void loadPage(int page) {
        gamesViewModel.loadPage(page, false);
    }
}
