// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds a holder for every
// adapter item, lets its layout manager measure and place them, and scrolls over them (drag, snap,
// scrollToPosition as f0), telling scroll listeners. No view recycling beyond reusing the holders
// of the previous pass by view type.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private e_2 adapter;
    private LayoutManager layout;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final List<a0_2> holders = new ArrayList<>();
    b0_2 snapHelper;
    private boolean dataChanged;
    private int pendingPosition = NO_POSITION;
    private int scrollState = SCROLL_STATE_IDLE;
    int contentWidth;
    int contentHeight;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            // app:layoutManager, app:spanCount, android:orientation as in the library's XML use
            String manager = null;
            int spanCount = 1;
            int orientation = VERTICAL;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layoutManager".equals(name)) manager = attrs.getAttributeValue(i);
                else if ("spanCount".equals(name)) spanCount = attrs.getAttributeIntValue(i, 1);
                else if ("orientation".equals(name)) orientation = attrs.getAttributeIntValue(i, VERTICAL);
            }
            // Any layoutManager name not ending in GridLayoutManager gives a LinearLayoutManager
            // here, and reverseLayout is not read; the library instantiates the named class by
            // reflection.
            if (manager != null) {
                setLayoutManager(manager.endsWith("GridLayoutManager")
                        ? new GridLayoutManager(context, spanCount)
                        : new LinearLayoutManager(context, orientation, false));
            }
        }
    }

    public void setAdapter(e_2 adapter) {
        if (this.adapter != null) this.adapter.observers.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.observers.add(this);
        holders.clear();
        removeAllViews();
        dataChanged();
    }

    public e_2 getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) layout.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * Ignored here; in the library a fixed size lets adapter changes skip a relayout of the
     * RecyclerView itself.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** addOnScrollListener */
    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        h(listener);
    }

    /** scrollToPosition: puts the item at the start edge once laid out. */
    public void f0(int position) {
        pendingPosition = position;
        requestLayout();
    }

    public int getScrollState() {
        return scrollState;
    }

    void dataChanged() {
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    private void populate() {
        if (!dataChanged) return;
        dataChanged = false;
        List<a0_2> scrap = new ArrayList<>(holders);
        holders.clear();
        removeAllViewsInLayout();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        // Creates or reuses a holder and binds it for every item, not only visible ones; old
        // holders are matched to items by view type in list order.
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            a0_2 holder = null;
            for (int s = 0; s < scrap.size(); s++) {
                if (scrap.get(s).viewType == type) {
                    holder = scrap.remove(s);
                    break;
                }
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            View view = holder.itemView;
            LayoutParams lp = view.getLayoutParams();
            addViewInLayout(view, -1, checkLayoutParams(lp) ? lp : generateLayoutParams(lp), true);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        populate();
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        layout.measure(this, widthSpec, heightSpec);
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = holders.get(i).left + getPaddingLeft() + lp.leftMargin;
            int top = holders.get(i).top + getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        int position = pendingPosition;
        // An out-of-range position stays pending until the adapter has enough items; the library
        // drops such a pending position at layout.
        if (position != NO_POSITION && position < holders.size()) {
            pendingPosition = NO_POSITION;
            scrollTo(holders.get(position).left, holders.get(position).top);
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
    }

    private int maxScrollX() {
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * Scrolls to a clamped absolute offset on the layout's axis; the library's RecyclerView
     * ignores scrollTo and logs that it is unsupported.
     */
    @Override
    public void scrollTo(int x, int y) {
        boolean vertical = layout == null || layout.vertical();
        super.scrollTo(vertical ? 0 : Math.max(0, Math.min(x, maxScrollX())),
                vertical ? Math.max(0, Math.min(y, maxScrollY())) : 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    void setScrollState(int state) {
        if (state == scrollState) return;
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return contentWidth;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                boolean vertical = layout == null || layout.vertical();
                float dx = lastX - e.getX();
                float dy = lastY - e.getY();
                if (!dragging && Math.abs(vertical ? dy : dx) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    scrollBy(vertical ? 0 : (int) dx, vertical ? (int) dy : 0);
                    lastX = e.getX();
                    lastY = e.getY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing a drag never flings: the view stops where the finger left it, while
                // the library flings with the release velocity.
                if (dragging) {
                    dragging = false;
                    if (snapHelper != null) {
                        // The snap is an instant jump, and the state moves from SETTLING to IDLE
                        // within this one call; the library's SnapHelper smooth-scrolls to the
                        // target.
                        setScrollState(SCROLL_STATE_SETTLING);
                        View target = snapHelper.findSnapView(this);
                        if (target != null) scrollTo(target.getLeft() - getPaddingLeft(), target.getTop() - getPaddingTop());
                    }
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Items get MarginLayoutParams here, not RecyclerView.LayoutParams as in the library.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p == null) return generateDefaultLayoutParams();
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** RecyclerView.Adapter */
    public abstract static class e_2 {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract a0_2 onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(a0_2 holder, int position);

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : observers) recyclerView.dataChanged();
        }

        /**
         * Every item notification rebinds the whole list with no item animations, where the
         * library updates only the named range.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** RecyclerView.ViewHolder */
    public abstract static class a0_2 {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        int left;
        int top;

        public a0_2(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** RecyclerView.LayoutManager: measures the children and sets where each one goes. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        abstract boolean vertical();

        abstract void measure(RecyclerView recyclerView, int widthSpec, int heightSpec);

        /** the number of children on screen */
        public int getChildCount() {
            int first = firstVisible();
            return first == NO_POSITION ? 0 : lastVisible() - first + 1;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        int firstVisible() {
            for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
                if (visible(recyclerView.getChildAt(i))) return i;
            }
            return NO_POSITION;
        }

        int lastVisible() {
            for (int i = recyclerView == null ? -1 : recyclerView.getChildCount() - 1; i >= 0; i--) {
                if (visible(recyclerView.getChildAt(i))) return i;
            }
            return NO_POSITION;
        }

        private boolean visible(View child) {
            RecyclerView rv = recyclerView;
            int start = vertical() ? rv.getScrollY() + rv.getPaddingTop() : rv.getScrollX() + rv.getPaddingLeft();
            int end = start + (vertical() ? rv.computeVerticalScrollExtent() : rv.computeHorizontalScrollExtent());
            int childStart = vertical() ? child.getTop() : child.getLeft();
            int childEnd = vertical() ? child.getBottom() : child.getRight();
            return childEnd > start && childStart < end;
        }
    }
}
