// Stand-in for com.github.clans.fab.FloatingActionMenu: a column of the FABs given in the layout
// above a menu button that opens and closes it; closed, the FABs are hidden. a(boolean) closes.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    private final FloatingActionButton menuButton;
    private boolean opened;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new FloatingActionButton(context);
        menuButton.setContentDescription("Menu");
        menuButton.setBackgroundColor(0xFF3F51B5);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        menuButton.setMinimumWidth(size);
        menuButton.setMinimumHeight(size);
        menuButton.setOnClickListener(v -> toggle());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(menuButton);
        show(false);
    }

    private void toggle() {
        show(!opened);
    }

    private void show(boolean open) {
        opened = open;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) child.setVisibility(open ? VISIBLE : GONE);
        }
    }

    /** close(animate) */
    public void a(boolean animate) {
        // The animate flag is ignored and the buttons hide at once; the library animates the close
        // when it is true.
        show(false);
    }
}
