// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: no constraint solver; children
// are placed as in a FrameLayout (layout_gravity and margins).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getViewById(int id) {
        return findViewById(id);
    }
}
