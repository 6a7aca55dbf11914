/*
 * Host contract with one abstract method, onTabFragmentChanged; m, openFragment and showFragment
 * are default methods that pass the fragment straight to it, so an implementer writes only that
 * one method.
 */
package app.host;

import androidx.fragment.app.Fragment;

/**
 * What a screen asks of its host activity. The push is called under three names; each lands in
 * onTabFragmentChanged.
 */
public interface HostCallbacks {
    void onTabFragmentChanged(Fragment fragment);

    default void m(Fragment fragment) {
        onTabFragmentChanged(fragment);
    }

    default void openFragment(Fragment fragment) {
        onTabFragmentChanged(fragment);
    }

    default void showFragment(Fragment fragment) {
        onTabFragmentChanged(fragment);
    }
}
