/*
 * Scroll listener that, on each scroll, checks whether the last visible row is within four of the
 * end. If it is, it asks whichever of callback or listener was given for the next page. The page
 * counter starts at 1 and is raised just before each request; reset puts it back to 1 for a
 * refresh.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the end of the list comes into sight, unless a load is running or
 * the last page is in.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public static final int VISIBLE_THRESHOLD = 4;
    public final RecyclerView recyclerView;
    public final PaginationCallback callback;
    public final PaginationListener listener;
    public int page = 1;

    public PaginationScrollListener(RecyclerView recyclerView, PaginationCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.listener = null;
    }

    public PaginationScrollListener(RecyclerView recyclerView, PaginationListener listener) {
        this.recyclerView = recyclerView;
        this.callback = null;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Example: with 20 items and last visible 15, 15 + 4 = 19 < 20, so nothing loads; at 16,
        // 20 is not below 20, so a load may start. A null layout manager stops here.
        if (manager == null || manager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD < manager.getItemCount()) {
            return;
        }
        if (callback != null) {
            // The isLoading check keeps repeated scroll events from requesting another page while
            // one is still loading.
            if (!callback.isLoading() && callback.hasMore()) {
                // Pre-increment: the first request asks for page 2, since page 1 is taken as
                // already loaded.
                callback.onLoadMore(++page);
            }
        } else if (!listener.isLoading() && listener.hasMore()) {
            listener.loadPage(++page);
        }
    }

    /**
     * Back to page 1, for a refresh.
     */
    public void reset() {
        // Loads nothing itself; the first request after reset again asks for page 2.
        page = 1;
    }
}
