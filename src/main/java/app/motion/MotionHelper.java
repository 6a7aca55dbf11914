/*
 * Reads two boolean attributes and keeps a progress value; setting the progress looks up the
 * helper's stored view ids in its parent layout. Both d_2.c_2 callbacks here do nothing.
 */
package app.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.motion.d_2;

public class MotionHelper extends androidx.constraintlayout.widget.a_2 implements d_2.c_2 {

    public boolean animated;

    public boolean enabled;
    public float progress;

    public View[] views;

    public float getProgress() {
        return progress;
    }

    @Override
    public void b(d_2 layout, int startId, int endId, float progress) {

    }

    @Override
    public void a(d_2 layout, int currentId, int nextId) {

    }

    /**
     * The base handling runs first; then only the attributes present in the set are scanned, with
     * index 1 going to enabled and index 0 to animated.
     */
    @Override
    public void i(AttributeSet attrs) {
        super.i(attrs);
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, x.e_2.h);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == 1) {
                    // The field's current value is the default, so the field keeps its value if
                    // the entry gives none.
                    enabled = a.getBoolean(attr, enabled);
                } else if (attr == 0) {
                    animated = a.getBoolean(attr, animated);
                }
            }
            // The TypedArray must not be read after this call.
            a.recycle();
        }
    }

    public void setProgress(float progress) {

        this.progress = progress;
        // The inherited r is used as the count of ids in q and as the length wanted for w.
        final int N = r;
        if (N > 0) {
            // The cast assumes the parent is a ConstraintLayout; any other parent throws
            // ClassCastException here.
            ConstraintLayout parent = (ConstraintLayout) getParent();
            // The array is reused across calls and replaced only when its size no longer matches
            // r.
            if (w == null || w.length != r) {
                w = new View[r];
            }
            for (int i = 0; i < N; i++) {
                int id = q[i];
                w[i] = parent.getViewById(id);
            }
            views = w;
            for (int i = 0; i < N; i++) {
                View view = views[i];
            }
        } else {
            ViewGroup group = (ViewGroup) getParent();
            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = group.getChildAt(i);
                if (view instanceof MotionHelper) {
                    continue;
                }
            }
        }

    }

    protected MotionHelper() {
        super(null);
    }

    /** The form a layout inflates it by; the no-argument one above has no context to build on. */
    public MotionHelper(Context context, AttributeSet attrs) {
        super(context);
        i(attrs);
    }

}
