// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: items in one line, vertical or
// horizontal; GridLayoutManager adds spans across the line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, so items always run from the start edge; the library lays them
        // out from the end when it is true.
        this.orientation = orientation;
    }

    /** findFirstVisibleItemPosition */
    public int U0() {
        return firstVisible();
    }

    public int findFirstVisibleItemPosition() {
        return firstVisible();
    }

    public int findLastVisibleItemPosition() {
        return lastVisible();
    }

    @Override
    boolean vertical() {
        return orientation == RecyclerView.VERTICAL;
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPadding = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int cross = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED ? -1
                : Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainAvailable = View.MeasureSpec.getMode(mainSpec) == View.MeasureSpec.UNSPECIFIED ? -1
                : Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPadding);
        int spans = spanCount();
        int main = 0;
        int line = 0;
        int span = 0;
        int maxCross = 0;
        // Every adapter item is a child, so all are measured and placed on each pass, not only
        // those on screen as in the library.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // A span size outside 1 to spanCount is clamped here; the library throws
            // IllegalArgumentException for one wider than the span count.
            int size = Math.max(1, Math.min(spanSize(i), spans));
            if (span + size > spans) {
                main += line;
                line = 0;
                span = 0;
            }
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int crossOffset = cross < 0 ? 0 : cross * span / spans;
            int cell = cross < 0 ? -1 : cross * (span + size) / spans - crossOffset - crossMargins;
            int crossLp = vertical ? lp.width : lp.height;
            int mainLp = vertical ? lp.height : lp.width;
            int childCross = spec(crossLp, cell, View.MeasureSpec.AT_MOST);
            int childMain = spec(mainLp, mainAvailable < 0 ? -1 : mainAvailable - mainMargins, View.MeasureSpec.UNSPECIFIED);
            child.measure(vertical ? childCross : childMain, vertical ? childMain : childCross);
            RecyclerView.a0_2 holder = rv.holders.get(i);
            holder.left = vertical ? crossOffset : main;
            holder.top = vertical ? main : crossOffset;
            int childMainSize = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
            int childCrossSize = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
            line = Math.max(line, childMainSize);
            maxCross = Math.max(maxCross, crossOffset + childCrossSize);
            span += size;
        }
        main += line;
        rv.contentWidth = vertical ? maxCross : main;
        rv.contentHeight = vertical ? main : maxCross;
    }

    /** A child's measure spec along one axis from its layout size and the room it has (-1: any). */
    private static int spec(int lpSize, int room, int wrapMode) {
        if (lpSize >= 0) return View.MeasureSpec.makeMeasureSpec(lpSize, View.MeasureSpec.EXACTLY);
        if (room < 0) return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(wrapMode == View.MeasureSpec.AT_MOST ? room : 0, wrapMode);
    }
}
