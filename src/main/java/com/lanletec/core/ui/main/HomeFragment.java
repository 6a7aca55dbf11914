/*
 * Builds the home screen: a ViewPager2 of three pages joined to a tab layout, using the host
 * activity's view model. Tab titles are looked up in TITLES by position, so the array's length
 * sets the page count. Its order must match createFragment: recent at 0, catalog at 1, games at 2.
 * W puts a Bundle holding the app name under "title" into v when v is still null.
 */
package com.lanletec.core.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanletec.hdgacha.R;

import app.binding.MainTabsBinding;
import app.catalog.CatalogFragment;
import app.games.GamesFragment;
import app.ui.BaseFragment;
import torlavel.RecentFragment;

/**
 * The navigator's root: tabs over the recent pictures, the catalog and the games.
 */
public class HomeFragment extends BaseFragment<MainTabsBinding, MainViewModel> {
    public static final int[] TITLES = {R.string.tab_recent, R.string.tab_catalog, R.string.tab_games};

    @Override
    public MainViewModel createViewModel() {
        // The cast assumes the host's view model is a MainViewModel; any other type throws
        // ClassCastException here.
        return (MainViewModel) activity.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void W(Context context) {
        super.W(context);
        // An existing Bundle is left untouched, its title included; only a missing one gets the
        // default.
        if (v == null) {
            v = new Bundle();
            v.putString("title", context.getString(R.string.app_name));
        }
    }

    @Override
    public void k0(View view, Bundle bundle) {
        super.k0(view, bundle);
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the recent list and 2 the games page; every other position, here
                // only 1, falls through to the catalog.
                if (position == 0) {
                    return RecentFragment.newInstance("recent");
                }
                if (position == 2) {
                    return new GamesFragment();
                }
                Bundle args = new Bundle();
                // gameName is read when the page is created, so the catalog gets the value the
                // field holds at that moment.
                args.putString("gameName", gameName);
                Fragment catalog = new CatalogFragment();
                catalog.z0(args);
                return catalog;
            }

            @Override
            public int getItemCount() {
                // The count comes from TITLES, so adding a title adds a page, and that page falls
                // into the catalog branch.
                return TITLES.length;
            }
        });
        // attach() links the tabs to the pager; each tab's text is the string resource at
        // TITLES[position].
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> tab.setText(getString(TITLES[position]))).attach();
    }
}
