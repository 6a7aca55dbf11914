// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one page of its adapter at a time;
// setCurrentItem switches pages and tells the page-change callbacks; the page is kept in its saved state.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter adapter;
    private int currentItem = -1;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = -1;
        if (adapter != null && adapter.getItemCount() > 0) setCurrentItem(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem || item < 0 || item >= adapter.getItemCount()) return;
        currentItem = item;
        adapter.showPage(this, item);
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) callback.onPageSelected(item);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("current", currentItem);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(((Bundle) state).getParcelable("super"));
        setCurrentItem(((Bundle) state).getInt("current"));
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }
}
