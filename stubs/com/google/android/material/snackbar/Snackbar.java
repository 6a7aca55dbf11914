// Stand-in for material's Snackbar: a bar (c) wrapping the content view, shown at the bottom of its
// parent through the manager i_2 (callback m) for the duration e.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    /** SNACKBAR_CONTENT_STYLE_ATTRS */
    public static final int[] s = {android.R.attr.buttonBarButtonStyle, android.R.attr.textAppearanceSmall};
    public final ViewGroup c;
    public int e;
    private final ViewGroup parent;
    public final i_2.b_2 m = new i_2.b_2() {
        @Override
        public void show() {
            i_2.b().b.post(() -> {
                if (c.getParent() == null) {
                    // The bar is added at once and removed at once on dismiss, without the slide
                    // animations material's Snackbar plays.
                    parent.addView(c, parent instanceof FrameLayout
                            ? new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM) : new ViewGroup.LayoutParams(-1, -2));
                }
                i_2.b().onShown(m);
            });
        }

        @Override
        public void dismiss(int event) {
            i_2.b().b.post(() -> {
                parent.removeView(c);
                i_2.b().onDismissed(m);
            });
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        c.addView(content);
    }

    /** getDuration */
    public int i() {
        return e;
    }
}
