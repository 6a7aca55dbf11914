// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a child with a start/end layout_gravity is a
// drawer, hidden while closed; s = openDrawer, b = closeDrawer, n = isDrawerOpen, J = the listeners.
// A touch outside an open drawer closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> J;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Closed drawers are GONE here and open or close at once. The library keeps them laid out
        // off-screen and slides them in.
        if (drawerGravity(child) != 0) child.setVisibility(GONE);
    }

    private int drawerGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View findDrawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (drawerGravity(getChildAt(i)) == side) return getChildAt(i);
        }
        return null;
    }

    /** isDrawerOpen */
    public boolean n(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** openDrawer */
    public void s(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        if (drawer.getVisibility() == VISIBLE) return;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        if (J != null) for (DrawerListener l : new ArrayList<>(J)) l.onDrawerOpened(drawer);
    }

    /** closeDrawer */
    public void b(int gravity) {
        View drawer = findDrawer(gravity);
        // A missing drawer is ignored here, while the library's closeDrawer throws
        // IllegalArgumentException, as s() does.
        if (drawer == null || drawer.getVisibility() != VISIBLE) return;
        drawer.setVisibility(GONE);
        if (J != null) for (DrawerListener l : new ArrayList<>(J)) l.onDrawerClosed(drawer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (drawerGravity(child) != 0 && child.getVisibility() == VISIBLE
                        && (ev.getX() < child.getLeft() || ev.getX() >= child.getRight())) {
                    b(((LayoutParams) child.getLayoutParams()).gravity);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
