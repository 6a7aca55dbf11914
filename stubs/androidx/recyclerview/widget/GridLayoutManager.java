// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical grid of spanCount
// columns; field K (the span-size lookup) gives each item's width in spans.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    /** mSpanSizeLookup */
    public SpanSizeLookup K = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        super(context, RecyclerView.VERTICAL, false);
        // A count below 1 becomes 1 here, where the library throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return K.getSpanSize(position);
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
