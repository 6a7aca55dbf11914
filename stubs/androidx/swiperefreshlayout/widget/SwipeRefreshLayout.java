// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: holds one scrolling child;
// pulling down past a threshold while the child is at its top calls the refresh listener; a
// spinner shows at the top while refreshing (field s).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends ViewGroup {
    /** mRefreshing */
    public boolean s;
    private h_2 listener;
    private final ProgressBar spinner;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        // A plain ProgressBar pinned at the top replaces the library's circular spinner, and here
        // it never follows the finger during a pull.
        spinner = new ProgressBar(context);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(h_2 listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        s = refreshing;
        spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        spinner.bringToFront();
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) return getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        measureChild(spinner, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
        int left = (getMeasuredWidth() - spinner.getMeasuredWidth()) / 2;
        spinner.layout(left, getPaddingTop(), left + spinner.getMeasuredWidth(), getPaddingTop() + spinner.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View target = target();
        // Only canScrollVertically(-1) is checked here, with no child-scroll-up callback or
        // nested-scrolling state as in the library.
        if (!isEnabled() || s || target == null || target.canScrollVertically(-1)) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pulling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > touchSlop) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            return true;
        }
        // The raw finger travel since the down event is compared with 64dp here, whereas the
        // library first subtracts the touch slop and halves the travel before that comparison.
        if ((action == MotionEvent.ACTION_UP) && pulling && e.getY() - downY > triggerDistance) {
            pulling = false;
            setRefreshing(true);
            if (listener != null) listener.a();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
        }
        return true;
    }

    /** OnRefreshListener under its shrunk name; onRefresh is a(). */
    public interface h_2 {
        void a();
    }

    public interface OnRefreshListener extends h_2 {
        void onRefresh();

        @Override
        default void a() {
            onRefresh();
        }
    }
}
