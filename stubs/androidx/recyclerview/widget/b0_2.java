// Stand-in for androidx.recyclerview.widget.SnapHelper (shrunk name b0_2): when a drag ends, the
// list settles on the view findSnapView picks.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class b0_2 {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        recyclerView.snapHelper = this;
    }

    public abstract View findSnapView(RecyclerView recyclerView);
}
