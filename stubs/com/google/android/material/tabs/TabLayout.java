// Stand-in for material's TabLayout: a row of text tabs; a click selects a tab and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public class Tab {
        final TextView view = new TextView(getContext());
        int position;

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }

        public boolean isSelected() {
            return selected == this;
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(pad, pad, pad, pad);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setOnClickListener(v -> selectTab(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selected == null) selectTab(tab);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void selectTab(Tab tab) {
        // Selecting the current tab again does nothing here; material's TabLayout reports it
        // through onTabReselected.
        if (tab == selected) return;
        selected = tab;
        for (Tab t : tabs) {
            t.view.setTypeface(null, t == tab ? Typeface.BOLD : Typeface.NORMAL);
            t.view.setAlpha(t == tab ? 1f : 0.6f);
        }
        // Listeners get the new tab even when it is null, and get only this one call; material's
        // TabLayout calls onTabUnselected for the old tab and skips onTabSelected for null.
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
    }
}
