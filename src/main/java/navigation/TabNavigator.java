/*
 * Keeps one Stack of fragments per tab for a single FragmentManager container. Callers get
 * transactions from createTransaction, let detachCurrentFragment and reattachPreviousFragment add
 * the detach and attach steps for the selected tab, and may flush the manager with
 * executePendingTransactions. Nothing here commits a transaction. The state shared between these
 * calls is selectedTabIndex, currentFragment and the stacks, all public and changed directly by
 * callers.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanletec.core.ui.main.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * One stack of fragments per tab in one container. The activity drives the pushes and pops; this
 * keeps the stacks, the tags and the root of each tab.
 */
public class TabNavigator {
    public static final String TAG = "TabNavigator";

    public final FragmentManager fragmentManager;
    public final int containerId;
    /**
     * One Stack per tab, indexed by tab. The list is created once from builder.tabCount and never
     * resized, so every index passed in must be below it.
     */
    public final List<Stack<Fragment>> fragmentStacks;
    public final List<Fragment> rootFragments;
    public FragmentChangeListener fragmentChangeListener;
    public TabChangeListener tabChangeListener;
    /**
     * -1 until a tab is selected. While it stays -1, getRootFragment pushes nothing and
     * isRootFragment returns false.
     */
    public int selectedTabIndex = -1;
    /**
     * When this is null, detachCurrentFragment falls back to the fragment on top of the selected
     * tab's stack.
     */
    public Fragment currentFragment;
    /**
     * Shared by every tab and class, so tags from one navigator never repeat until the int wraps.
     */
    private int tagCount;

    /** The host, told when the shown fragment changes. */
    public interface FragmentChangeListener {
    }

    /** The host, told when the selected tab changes. */
    public interface TabChangeListener {
    }

    public static class Builder {
        public final Bundle savedInstanceState;
        public final FragmentManager fragmentManager;
        public final int containerId;
        public FragmentChangeListener fragmentChangeListener;
        public TabChangeListener tabChangeListener;
        /**
         * Left at 0 unless set, which gives the navigator no stacks at all.
         */
        public int tabCount;

        public Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }
    }

    /**
     * rootFragments gives each tab's root; without it every tab starts on the home screen.
     */
    public TabNavigator(Builder builder, Bundle savedInstanceState, List<Fragment> rootFragments) {
        // Only the builder's manager, container id, listeners and tab count are read here.
        this.fragmentManager = builder.fragmentManager;
        this.containerId = builder.containerId;
        this.fragmentChangeListener = builder.fragmentChangeListener;
        this.tabChangeListener = builder.tabChangeListener;
        this.rootFragments = rootFragments;
        this.fragmentStacks = new ArrayList<>(builder.tabCount);
        for (int i = 0; i < builder.tabCount; i++) {
            fragmentStacks.add(new Stack<>());
        }
    }

    /** options: transaction options, none are used */
    public FragmentTransaction createTransaction(Object options) {
        return fragmentManager.beginTransaction();
    }

    public void executePendingTransactions() {
        fragmentManager.executePendingTransactions();
    }

    /**
     * The bottom of the tab's stack; a new root is pushed on the selected tab's stack.
     */
    public Fragment getRootFragment(int index) {
        Stack<Fragment> stack = fragmentStacks.get(index);
        // A non-empty stack returns its top entry from peek, without pushing anything.
        if (!stack.isEmpty()) {
            return stack.peek();
        }
        // With rootFragments, the list needs an entry for every tab index. Without it, each call
        // that reaches this line builds a fresh HomeFragment.
        Fragment fragment = rootFragments != null ? rootFragments.get(index) : new HomeFragment();
        if (selectedTabIndex != -1) {
            fragmentStacks.get(selectedTabIndex).push(fragment);
        }
        return fragment;
    }

    public String generateTag(Fragment fragment) {
        // Example: a first call for a HomeFragment gives its full class name followed by 1, and
        // the next call, for any class, gives that class's name followed by 2.
        return fragment.getClass().getName() + ++tagCount;
    }

    public boolean isRootFragment() {
        // True only while a tab is selected and its stack holds exactly one fragment.
        return selectedTabIndex != -1 && fragmentStacks.get(selectedTabIndex).size() == 1;
    }

    /** Attaches the fragment now on top of the stack, if the manager still holds it. */
    public Fragment reattachPreviousFragment(FragmentTransaction transaction) {
        // Needs a selected tab: with selectedTabIndex still -1, the list lookup throws
        // IndexOutOfBoundsException.
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        Fragment fragment = null;
        if (!stack.isEmpty()) {
            // The stack entry itself is not attached. The fragment that fragmentManager.I returns
            // for its N is attached, and nothing is attached when that result is null.
            fragment = fragmentManager.I(stack.peek().N);
            if (fragment != null) {
                transaction.attach(fragment);
            }
        }
        return fragment;
    }

    public void detachCurrentFragment(FragmentTransaction transaction) {
        Fragment current = currentFragment;
        // currentFragment wins when it is set; with no selected tab, or an empty stack, there is
        // nothing to detach.
        if (current == null && selectedTabIndex != -1 && !fragmentStacks.get(selectedTabIndex).isEmpty()) {
            current = fragmentManager.I(fragmentStacks.get(selectedTabIndex).peek().N);
        }
        if (current != null) {
            transaction.detach(current);
        }
    }
}
