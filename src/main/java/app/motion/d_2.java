/*
 * ConstraintLayout subclass with only the Context constructor, plus the nested interface c_2,
 * whose two methods both receive the layout and two ids; b also gets a float progress.
 */
package app.motion;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/** MotionLayout (shrunk name): a ConstraintLayout whose transitions report to c_2 listeners. */
public class d_2 extends ConstraintLayout {

    public d_2(Context context) {
        super(context);
    }

    /** TransitionListener: b while a transition runs (its progress), a once it completes. */
    public interface c_2 {
        void b(d_2 layout, int startId, int endId, float progress);

        void a(d_2 layout, int currentId, int nextId);
    }
}
