/*
 * Runs the app's main screen. onCreate starts the mobile ads SDK, reads the publisher name, icon
 * and an interstitial unit id from manifest metadata, sizes and loads a banner, and keeps one
 * interstitial preloaded for showInterstitial. Fragments are shown through a one-tab TabNavigator
 * whose stack this activity pushes in onTabFragmentChanged and pops in onBackPressed, and each
 * change ends in updateToolbarForFragment, which sets the drawer indicator, title, elevation and
 * scroll flags. mainViewModel is assigned only in createViewModel, and onCreate reads it only
 * after super.onCreate. A launch counter in RateHelper decides when the rate dialog opens.
 */
package com.lanletec.core.ui.main;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import galranex.InterstitialLoadCallback;

import b5.e_2;
import b5.f_2;
import b5.h_2;
import b5.j_2;
import b5.k_2;

import backstack.BackStack;

import app.ui.BaseActivity;
import app.ui.ClickListener;

import binding.ActivityMainBinding;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.hdgacha.R;

import d.i_2;

import app.dialogs.PictureDialogFragment;

import app.ads.bi;
import app.ads.h80;
import app.ads.hl;
import app.ads.j90;
import app.ads.kk;
import app.ads.ml;
import app.ads.sz;
import app.ads.ui;
import app.ads.ws;

import java.util.ArrayList;
import java.util.Stack;

import listeners.AdsInitListener;
import listeners.RatingChangeListener;

import app.favorites.FavoritesFragment;
import app.model.Item;

import navigation.FragmentNavigation;
import navigation.TabNavigator;

import prefs.RateHelper;

import publisher.PublisherClickListener;

import q5.b_2;
import q5.c_2;

import rating.RateUsClickListener;

import reward.RewardListener;

/**
 * Acts as the listener for TabNavigator, the drawer menu and PictureDialogFragment; onCreate
 * registers this instance as both TabNavigator listeners, which is why their callbacks can be cast
 * back to MainActivity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements FragmentNavigation, NavigationView.OnNavigationItemSelectedListener, TabNavigator.FragmentChangeListener, TabNavigator.TabChangeListener, PictureDialogFragment.PictureDialogListener {

    /**************** variable **********/
    public final static int ZERO = 0;
    /**
     * Created in onCreate with one tab; holds each tab's fragment stack, the selected tab index
     * and the current fragment.
     */
    public TabNavigator tabNavigator;
    public MainViewModel mainViewModel;
    public String publisherName = null;
    public Drawable appIcon = null;
    /**
     * Links the toolbar home icon with the drawer; updateToolbarForFragment enables its indicator
     * only while a root fragment is shown.
     */
    public e.b_2 drawerToggle;
    public FirebaseAnalytics analytics;
    public ActivityMainBinding mainBinding;
    /**
     * Banner placed in adContainer by onCreate; onResume, onPause and onDestroy forward to its
     * controller when one exists.
     */
    public h_2 adView;
    /**
     * Its entries list decides back handling at a root fragment: empty shows the quit dialog, more
     * than one drops the second-last entry, exactly one is cleared.
     */
    public BackStack backStackState;
    /**
     * Computed once in onCreate from screen width and height; the value adSize.a(this) gives
     * becomes adContainer's minimum height.
     */
    public f_2 adSize;
    /**
     * Holds the preferences isRate and countForRate that onCreate reads and updates for the rate
     * prompt.
     */
    public RateHelper rateHelper;
    /**
     * Set only by a successful load and cleared on load failure or when either show callback
     * fires; loadInterstitial starts nothing while it is non-null.
     */
    public b_2 interstitialAd;
    public String appPackage;


    /************** object initialization *************/
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public MainViewModel createViewModel() {
        // Follows the default-key lookup of androidx ViewModelProvider: a MainViewModel already
        // stored under the DefaultKey prefix plus the canonical class name is reused, otherwise
        // the factory builds one, stores it under that key and calls a() on any ViewModel it
        // displaced.
        MainViewModel.ViewModelFactory factory = new MainViewModel.ViewModelFactory(baseUrl, getPackageName(), gameName);
        ViewModelStore store = getViewModelStore();
        String canonicalName = MainViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, which would give no stable
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Because the ViewModelStore outlives one activity instance, a recreated activity gets the
        // same MainViewModel and its adLoaded state.
        ViewModel viewModel = store.a.get(key);
        if (MainViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof e0_2) {
                ((e0_2) (Object) factory).b(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof c0_2 ? ((c0_2) (Object) factory).c(key, MainViewModel.class)
                    : factory.a(MainViewModel.class);
            ViewModel previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        // The result is kept in mainViewModel as well as returned, since onCreate and the ad
        // callbacks read that field.
        return mainViewModel = (MainViewModel) viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set first because the icon lookups below and openStoreListing build on it.
        appPackage = getPackageName();

        // Mobile Ads SDK initialization
        AdsInitListener initListener = AdsInitListener.INSTANCE;
        a0_2 adsSettings = a0_2.a();
        Object lock = adsSettings.b;
        // Under the settings lock there are three outcomes: if d_4 is already set, the listener is
        // only queued; else if e is set, only c() runs; otherwise d_4 is set before the setup, so
        // another caller arriving meanwhile only queues its listener.
        synchronized (lock) {
            if (adsSettings.d_4) {
                a0_2.a().a.add(initListener);
            } else if (adsSettings.e) {
                adsSettings.c();
            } else {
                adsSettings.d_4 = true;
                a0_2.a().a.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (j90.s == null) {
                        j90.s = new j90(16);
                    }
                    j90.s.j(this, null);
                    adsSettings.d(this);
                    adsSettings.c.k3(new kk(adsSettings));
                    adsSettings.c.O0(new ws());
                    adsSettings.c.b();
                    adsSettings.c.g3(null, new d6.b_2<>(null));
                    ml.a(this);
                    hl<Boolean> initFlag = ml.j3;
                    // When the flag read through ml.j3 is false and b() does not end in "0", a log
                    // line is written, g is replaced and a b1.i_2 built from the settings and
                    // initListener is posted to the handler sz.b.
                    if (!bi.d.c.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        i_2.n("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.g = new h80(adsSettings);
                        sz.b.post(new b1.i_2(adsSettings, initListener));
                    }
                } catch (RemoteException e1) {
                    i_2.v("MobileAdsSettingManager initialization failed", e1);
                }
            }
        }
        try {
            // This interstitial load uses the metadata unit id and reports to
            // InterstitialLoadCallback, apart from the load loadInterstitial starts later with
            // admobRewardedId.
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            publisherName = metaData.getString("publisher_name");
            appIcon = getPackageManager().getApplicationIcon(appPackage);

            String interstitialId = metaData.getString("admob_interstitial_id");
            e_2 adRequest = new e_2(new e_2.a_2());
            j5.a_2.a(this, interstitialId, adRequest, new InterstitialLoadCallback(this, interstitialId));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // mainBinding is read from binding after super.onCreate, and all the view code below
        // uses it.
        super.onCreate(savedInstanceState);
        mainBinding = (ActivityMainBinding) binding;

        // Anchored adaptive banner size for the current screen width
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Width in dp; e.g. 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        Context applicationContext = getApplicationContext();
        f_2 presetSize = f_2.i;
        Handler uiHandler = sz.b;
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        // Screen height in dp comes from the application context's resources; if the context,
        // resources, metrics or configuration is missing it is -1 and the preset f_2.q is used.
        if (applicationContext != null && (resources = (applicationContext.getApplicationContext() != null
                ? applicationContext.getApplicationContext() : applicationContext).getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        f_2 size;
        if (screenHeightDp == -1) {
            size = f_2.q;
        } else {
            // Height bands by width: above 655 scales 728x90, 633 to 655 is 81, 527 to 632 scales
            // 468x60, 433 to 526 is 68, else scales 320x50; the result is capped at 90 and 15% of
            // screen height, then floored at 50. Example: width 411, height 774 dp gives
            // round(64.2)=64, cap min(90,116)=90, so 411x64.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            size = new f_2(adWidth, height);
        }
        size.d_4 = true;
        adSize = size;
        mainBinding.adContainer.setMinimumHeight(adSize.a(this));
        // Needs mainViewModel, which exists only once createViewModel has run; that is why this
        // comes after super.onCreate.
        mainViewModel.setView(this);
        rateHelper = new RateHelper(getApplicationContext());
        analytics = FirebaseAnalytics.getInstance(this);
        getDelegate().setSupportActionBar(mainBinding.toolbar);

        drawerToggle =
                new e.b_2(
                        this,
                        mainBinding.drawerLayout,
                        R.string.nav_open,
                        R.string.nav_close);

        // The toggle is added straight to the drawer's listener list J, created here if absent;
        // g() is then called now and again in onPostCreate once restored state is in place.
        DrawerLayout drawerLayout = mainBinding.drawerLayout;
        if (drawerLayout.J == null) {
            drawerLayout.J = new ArrayList<>();
        }
        drawerLayout.J.add(drawerToggle);
        drawerToggle.g();

        mainBinding.navigationView.setNavigationItemSelectedListener(this);
        // The banner is built in code and replaces whatever adContainer held; its unit id and size
        // are set before the request is passed to adView.a.
        adView = new h_2(this);
        adView.setId(View.generateViewId());
        adView.setAdUnitId(admobBannerId);
        mainBinding.adContainer.removeAllViews();
        mainBinding.adContainer.addView(adView);
        adView.setAdSize(adSize);
        e_2 adRequest = new e_2(new e_2.a_2());
        adView.a(adRequest);

        // Preloads the ad that showInterstitial presents.
        loadInterstitial();
        backStackState = new BackStack();

        // Set up the tab navigator and show the root fragment of the first tab
        FragmentManager fragmentManager = getSupportFragmentManager();
        String navigatorTag = TabNavigator.TAG;
        TabNavigator.Builder navigatorBuilder = new TabNavigator.Builder(savedInstanceState, fragmentManager, R.id.container);
        navigatorBuilder.fragmentChangeListener = this;
        navigatorBuilder.tabChangeListener = this;
        // With a single tab, index 0 is the only valid selection for every later stack lookup.
        navigatorBuilder.tabCount = 1;
        TabNavigator navigator = new TabNavigator(navigatorBuilder, savedInstanceState, null);
        tabNavigator = navigator;
        navigator.selectedTabIndex = 0;
        if (navigator.fragmentStacks.size() < 0) {
            throw new IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks");
        }
        navigator.selectedTabIndex = 0;
        // Fragments the manager already lists, such as ones restored after recreation, are each
        // passed to f in one committed transaction that is executed before the root is added, so
        // the container starts from the root alone.
        if (navigator.fragmentManager.M() != null) {
            FragmentTransaction clearTransaction = navigator.createTransaction(null);
            for (Fragment fragment : navigator.fragmentManager.M()) {
                if (fragment != null) {
                    clearTransaction.f(fragment);
                }
            }
            clearTransaction.c();
            navigator.executePendingTransactions();
        }
        FragmentTransaction transaction = navigator.createTransaction(null);
        Fragment rootFragment = navigator.getRootFragment(0);
        transaction.e(navigator.containerId, rootFragment, navigator.generateTag(rootFragment), 1);
        transaction.c();
        navigator.executePendingTransactions();
        // currentFragment and the toolbar are updated only after the transaction has executed; the
        // listener is this activity, set through the builder above.
        navigator.currentFragment = rootFragment;
        TabNavigator.FragmentChangeListener changeListener = navigator.fragmentChangeListener;
        if (changeListener != null) {
            ((MainActivity) changeListener).updateToolbarForFragment(rootFragment);
        }

        // The first child of navigationView.w_3.r holds the drawer header's imageView and
        // textView, filled with the app icon and publisher name; tapping the name runs
        // PublisherClickListener.
        ImageView imageView = (ImageView) mainBinding.navigationView.w_3.r.getChildAt(0).findViewById(R.id.imageView);
        TextView textView = (TextView) mainBinding.navigationView.w_3.r.getChildAt(0).findViewById(R.id.textView);
        textView.setText(publisherName);
        textView.setOnClickListener(new PublisherClickListener(this));
        imageView.setImageDrawable(appIcon);

        // The dialog opens when isRate is unset and countForRate has reached 2; otherwise the
        // count rises by one. Example: on a fresh install the first two onCreate calls see 0 and 1
        // and only count, and the third sees 2 and shows the dialog; the count stays at 2 from
        // then on.
        if (rateHelper.prefs.getBoolean("isRate", false) == false & rateHelper.prefs.getInt("countForRate", ZERO) >= 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.a.m = false;

            View viewInflated = getLayoutInflater().inflate(R.layout.dialog_rate_us, mainBinding.rootLayout, false);
            ImageView iv_logo = (ImageView) viewInflated.findViewById(R.id.iv_logo);
            try {
                // A failed icon lookup only prints a stack trace; the dialog still opens with the
                // layout's own logo.
                iv_logo.setImageDrawable(getPackageManager().getApplicationIcon(appPackage));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            builder.a.q = viewInflated;
            AlertDialog dialog = builder.a();

            RatingBar ratingBar = (RatingBar) viewInflated.findViewById(R.id.ratingBar);
            // Both the rating bar and tv_later get the same dialog instance, so either can close
            // it.
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, dialog));

            TextView tvLater = ((TextView) viewInflated.findViewById(R.id.tv_later));
            tvLater.setOnClickListener(new ClickListener(dialog));
            dialog.show();
        } else {
            rateHelper.editor = rateHelper.prefs.edit();
            rateHelper.editor.putInt("countForRate", rateHelper.prefs.getInt("countForRate", ZERO) + 1);
            rateHelper.editor.apply();
        }

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The null check covers onPostCreate running when onCreate did not reach the toggle setup.
        if (drawerToggle != null) {
            drawerToggle.g();
        }
    }

    /*********************** ads ****************/
    public final void loadInterstitial() {
        // Starts a load only while no ad is held; its outcome arrives through the c_2 callbacks
        // below.
        if (interstitialAd == null) {
            e_2 adRequest = new e_2(new e_2.a_2());
            b_2.a(this, admobRewardedId, adRequest, new c_2() {
                @Override
                public void b(Object ad) {
                    // adLoaded mirrors whether interstitialAd holds an ad, so observers of the
                    // view model can follow availability.
                    interstitialAd = (b_2) ad;
                    mainViewModel.adLoaded.i(true);
                }

                @Override
                public void a(k_2 loadAdError) {
                    // A failed load leaves the field null, so the next loadInterstitial call
                    // retries.
                    interstitialAd = null;
                    mainViewModel.adLoaded.i(false);
                }
            });
        }
    }

    @Override
    public void showInterstitial(Item item) {
        if (interstitialAd != null) {
            // Ads are single-use. Both callbacks clear the field and start a new load, so this
            // method does nothing until that load succeeds.
            interstitialAd.b(new j_2() {
                @Override
                public void a() {
                    interstitialAd = null;
                    mainViewModel.adLoaded.i(false);
                    loadInterstitial();
                }

                @Override
                public void b(b5.a_2 adError) {
                    interstitialAd = null;
                    mainViewModel.adLoaded.i(false);
                    loadInterstitial();
                }

                @Override
                public void d() {

                }
            });
            // The item goes to a RewardListener passed to c with this activity; with no ad held
            // the item is dropped and nothing is shown.
            interstitialAd.c(this, new RewardListener(this, item));
        }
    }

    /***************** click events ************************/

    @Override
    public void onBackPressed() {
        // Checks in order: an open drawer is closed first, then a non-root fragment is popped, and
        // only at a root does backStackState choose between the quit dialog and trimming its
        // entries.
        if (mainBinding.drawerLayout.n(GravityCompat.START)) {
            mainBinding.drawerLayout.b(GravityCompat.START);
        } else {
            boolean isRoot = tabNavigator.isRootFragment();
            // Becomes 0 when the fragment now shown already sits in the stack; it stays 1 only
            // when a fresh root fragment was built, which is then pushed so the stack is never
            // left empty.
            int pushToStack = 1;
            if (!isRoot) {
                // Pop one fragment from the current tab's stack
                TabNavigator navigator = tabNavigator;
                if (navigator.isRootFragment()) {
                    throw new UnsupportedOperationException("You can not popFragment the rootFragment. If you need to change this fragment, use replaceFragment(fragment)");
                }
                int tabIndex = navigator.selectedTabIndex;
                if (tabIndex == -1) {
                    throw new UnsupportedOperationException("You can not pop fragments when no tab is selected");
                }
                // Holds while the stack has at most two entries: with root plus one it pops down
                // to the root. With three or more, the else branch pops exactly one.
                if (1 >= navigator.fragmentStacks.get(tabIndex).size() - 1) {
                    // Clear the stack down to its root fragment
                    int currentTab = navigator.selectedTabIndex;
                    if (currentTab != -1) {
                        Stack<Fragment> stack = navigator.fragmentStacks.get(currentTab);
                        if (stack.size() > 1) {
                            FragmentManager manager = navigator.fragmentManager;
                            BackStackRecord transaction = new BackStackRecord(manager);
                            while (stack.size() > 1) {
                                Fragment fragment = navigator.fragmentManager.I(stack.pop().N);
                                if (fragment != null) {
                                    transaction.f(fragment);
                                }
                            }
                            // reattachPreviousFragment is tried first and, if it returns a
                            // fragment, the transaction is just committed; otherwise an empty
                            // stack gets a newly built root fragment, and a non-empty one re-adds
                            // its top under its existing N.
                            Fragment fragment = navigator.reattachPreviousFragment(transaction);
                            if (fragment != null) {
                                transaction.c();
                                pushToStack = 0;
                            } else if (stack.isEmpty()) {
                                fragment = navigator.getRootFragment(navigator.selectedTabIndex);
                                transaction.e(navigator.containerId, fragment, navigator.generateTag(fragment), 1);
                                transaction.c();
                            } else {
                                fragment = stack.peek();
                                transaction.e(navigator.containerId, fragment, fragment.N, 1);
                                transaction.c();
                                pushToStack = 0;
                            }
                            navigator.executePendingTransactions();
                            if (pushToStack != 0) {
                                navigator.fragmentStacks.get(navigator.selectedTabIndex).push(fragment);
                            }
                            navigator.fragmentStacks.set(navigator.selectedTabIndex, stack);
                            navigator.currentFragment = fragment;
                            TabNavigator.FragmentChangeListener listener = navigator.fragmentChangeListener;
                            if (listener != null) {
                                ((MainActivity) listener).updateToolbarForFragment(fragment);
                            }
                        }
                    }
                } else {
                    FragmentManager manager = navigator.fragmentManager;
                    BackStackRecord transaction = new BackStackRecord(manager);
                    for (int popped = 0; popped < 1; popped++) {
                        // Pops a single fragment, leaving the one below it for
                        // reattachPreviousFragment or the peek fallback.
                        Fragment fragment = navigator.fragmentManager.I(navigator.fragmentStacks.get(navigator.selectedTabIndex).pop().N);
                        if (fragment != null) {
                            transaction.f(fragment);
                        }
                    }
                    Fragment fragment = navigator.reattachPreviousFragment(transaction);
                    if (fragment != null) {
                        transaction.c();
                        pushToStack = 0;
                    } else if (navigator.fragmentStacks.get(navigator.selectedTabIndex).isEmpty()) {
                        fragment = navigator.getRootFragment(navigator.selectedTabIndex);
                        transaction.e(navigator.containerId, fragment, navigator.generateTag(fragment), 1);
                        transaction.c();
                    } else {
                        fragment = navigator.fragmentStacks.get(navigator.selectedTabIndex).peek();
                        transaction.e(navigator.containerId, fragment, fragment.N, 1);
                        transaction.c();
                        pushToStack = 0;
                    }
                    navigator.executePendingTransactions();
                    if (pushToStack != 0) {
                        navigator.fragmentStacks.get(navigator.selectedTabIndex).push(fragment);
                    }
                    navigator.currentFragment = fragment;
                    TabNavigator.FragmentChangeListener listener = navigator.fragmentChangeListener;
                    if (listener != null) {
                        ((MainActivity) listener).updateToolbarForFragment(fragment);
                    }
                }
            } else if (((ArrayList) backStackState.entries).size() == 0) {
                // At a root with no backStackState entries, the quit dialog asks first: yes
                // finishes the activity, no dismisses the dialog, and a rate_us entry runs
                // RateUsClickListener.
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.a.f = getString(R.string.are_you_sure_quit);
                dialog.c(getString(R.string.yes), (dialog_cancel1, which) -> finish());
                dialog.b(getString(R.string.no), (dialog_cancel, which) -> dialog_cancel.dismiss());
                dialog.a.k = getString(R.string.rate_us);
                dialog.a.l = new RateUsClickListener(this);
                dialog.d();

            } else if (((ArrayList) backStackState.entries).size() > 1) {
                BackStack stack = backStackState;
                if (((ArrayList) stack.entries).size() != 0) {
                    ArrayList entries = (ArrayList) stack.entries;
                    ((Integer) entries.get(entries.size() - 2)).intValue();
                    entries.remove(entries.size() - 2);
                }
            } else {
                ((ArrayList) backStackState.entries).clear();
            }
        }
    }


    /* Pushes the fragment onto the stack of the selected tab */
    @Override
    public void onTabFragmentChanged(Fragment fragment) {
        // Does nothing before tabNavigator exists, for a null fragment or with no tab selected;
        // otherwise the current fragment goes to detachCurrentFragment and the new one is added
        // with a generated tag in the same transaction, executed at once, pushed onto the selected
        // tab's stack and made current.
        TabNavigator navigator = tabNavigator;
        if (navigator != null) {
            if (fragment != null && navigator.selectedTabIndex != -1) {
                FragmentManager manager = navigator.fragmentManager;
                BackStackRecord transaction = new BackStackRecord(manager);
                navigator.detachCurrentFragment(transaction);
                transaction.e(navigator.containerId, fragment, navigator.generateTag(fragment), 1);
                transaction.c();
                navigator.executePendingTransactions();
                navigator.fragmentStacks.get(navigator.selectedTabIndex).push(fragment);
                navigator.currentFragment = fragment;
                TabNavigator.FragmentChangeListener listener = navigator.fragmentChangeListener;
                if (listener != null) {
                    ((MainActivity) listener).updateToolbarForFragment(fragment);
                }
            }
        }
    }

    /* update toolbar for single fragment */
    public final void updateToolbarForFragment(Fragment fragment) {
        // Show the drawer indicator only on root fragments
        e.b_2 toggle = drawerToggle;
        // The indicator is on exactly when a root fragment is shown; toggle.e is only called when
        // that state changes, choosing g or f from whether toggle.b.n(START) holds.
        boolean indicatorEnabled = tabNavigator.isRootFragment();
        if (indicatorEnabled != toggle.e) {
            if (indicatorEnabled) {
                toggle.e(toggle.c, toggle.b.n(GravityCompat.START) ? toggle.g : toggle.f);
            } else {
                toggle.e(toggle.d, 0);
            }
            toggle.e = indicatorEnabled;
        }
        // Defaults when the fragment has no arguments in v: the title is left unchanged, elevation
        // is 8 and the toolbar does not scroll; the keys title, elevation and double_bar override
        // them.
        String title = null;
        int elevation = 8;
        boolean hasSubTitle = false;
        Bundle bundle = fragment.v;
        if (bundle != null) {
            title = bundle.getString("title");
            elevation = bundle.getInt("elevation", 8);
            hasSubTitle = bundle.getBoolean("double_bar", false);
        }
        setToolbarTitle(title);

        // StateListAnimator exists only from API 21, so older devices keep the app bar's current
        // elevation; the single stateless state applies the value at all times.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator animator = new StateListAnimator();
            animator.addState(new int[]{}, ObjectAnimator.ofFloat(mainBinding.appBarLayout, "elevation", elevation));
            mainBinding.appBarLayout.setStateListAnimator(animator);
        }

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mainBinding.toolbar.getLayoutParams();
        // double_bar makes the toolbar scroll away, return on any upward scroll and snap fully in
        // or out; otherwise flags 0 keep it fixed.
        if (hasSubTitle) params.a = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
        else params.a = ZERO;
    }

    public void setToolbarTitle(String title) {
        // m(true) runs whenever an action bar exists; a null title skips r and leaves the previous
        // title showing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            if (title != null) getSupportActionBar().r(title);
        }
    }

    /* drawer menu: closes the drawer and opens the chosen screen */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only nav_favorites pushes a screen, a new FavoritesFragment with an empty Bundle each
        // time, so repeated taps stack further copies; true is returned for every item.
        mainBinding.drawerLayout.b(GravityCompat.START);
        if (item.getItemId() == R.id.nav_favorites) {
            FavoritesFragment favorites = new FavoritesFragment();
            favorites.z0(new Bundle());
            onTabFragmentChanged(favorites);
        }
        return true;
    }

    /**
     * Home button opens the drawer on root fragments, otherwise goes back
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer at a root fragment and otherwise runs the same back
        // handling as the system back key.
        if (item.getItemId() == android.R.id.home) {
            if (tabNavigator.isRootFragment()) {
                mainBinding.drawerLayout.s(GravityCompat.START);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner's controller, when present, gets g() after super.onResume; a RemoteException
        // is only logged.
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            z_2 adManager = baseAdView.q;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ui adController = adManager.i;
                if (adController != null) {
                    adController.g();
                }
            } catch (RemoteException e1) {
                i_2.y("#007 Could not call remote method.", e1);
            }
        }
    }

    @Override
    public void onPause() {
        // d() is called on the controller before super.onPause, the reverse order of onResume.
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            z_2 adManager = baseAdView.q;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ui adController = adManager.i;
                if (adController != null) {
                    adController.d();
                }
            } catch (RemoteException e1) {
                i_2.y("#007 Could not call remote method.", e1);
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // c() runs on the controller before super.onDestroy; adView itself is not cleared.
        BaseAdView baseAdView = adView;
        if (baseAdView != null) {
            z_2 adManager = baseAdView.q;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ui adController = adManager.i;
                if (adController != null) {
                    adController.c();
                }
            } catch (RemoteException e1) {
                i_2.y("#007 Could not call remote method.", e1);
            }
        }
        super.onDestroy();
    }

    public final void openStoreListing() {
        // Both URIs end with appPackage, which onCreate sets, so this must only run after
        // onCreate; the second startActivity is not wrapped, so an ActivityNotFoundException there
        // reaches the caller.
        Intent intent = null;
        try {
            //Check Play Store application exist or not.
            startActivity(intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
        } catch (ActivityNotFoundException anfe) {
            // Start using play store url if Play Store App not available.
            String storeUrl = "https://play.google.com/store/apps/details?id=" + appPackage;
            startActivity(intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        }
    }
}
