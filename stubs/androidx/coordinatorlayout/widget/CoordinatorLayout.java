// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: an AppBarLayout child stays on top,
// the other children without a layout_gravity fill the space below it; gravity children overlay.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int barHeight() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AppBarLayout && child.getVisibility() != GONE) return child.getMeasuredHeight();
        }
        return 0;
    }

    /**
     * Any visible child that is not an AppBarLayout and has no layout_gravity counts as content
     * and is pushed below the bar. The library offsets a child like this only when it has a
     * scrolling view behavior.
     */
    private boolean isContent(View child) {
        return !(child instanceof AppBarLayout) && ((LayoutParams) child.getLayoutParams()).gravity == -1 && child.getVisibility() != GONE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.max(0, getMeasuredHeight() - barHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int bar = barHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) child.layout(0, bar, child.getMeasuredWidth(), bar + child.getMeasuredHeight());
        }
    }
}
