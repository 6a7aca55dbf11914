// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (shrunk name a_2): a view that
// refers to sibling views by the id names in constraint_referenced_ids (fields q ids, r count,
// w views).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class a_2 extends View {
    /** mIds */
    public int[] q = new int[32];
    /** mCount */
    public int r;
    /** mViews */
    public View[] w;

    public a_2(Context context) {
        super(context);
        i(null);
    }

    /** init: reads constraint_referenced_ids ("id1,id2"). */
    public void i(AttributeSet attrs) {
        if (attrs == null) return;
        for (int k = 0; k < attrs.getAttributeCount(); k++) {
            if (!"constraint_referenced_ids".equals(attrs.getAttributeName(k))) continue;
            for (String name : attrs.getAttributeValue(k).split(",")) {
                int id = getResources().getIdentifier(name.trim(), "id", getContext().getPackageName());
                if (id == 0) continue;
                if (r == q.length) q = java.util.Arrays.copyOf(q, r * 2);
                q[r++] = id;
            }
        }
    }
}
