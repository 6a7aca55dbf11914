// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (shrunk name v_2): settles on the item
// whose centre is nearest the list's centre, one page at a time.
package androidx.recyclerview.widget;

import android.view.View;

public class v_2 extends b0_2 {
    @Override
    public View findSnapView(RecyclerView rv) {
        boolean vertical = rv.getLayoutManager() == null || rv.getLayoutManager().vertical();
        int center = vertical ? rv.getScrollY() + rv.getHeight() / 2 : rv.getScrollX() + rv.getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int childCenter = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
