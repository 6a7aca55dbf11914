/*
 * Checks a scroll listener makes: a page is requested only while isLoading is false and hasMore is
 * true.
 */
package app.paging;

/**
 * What PaginationScrollListener asks before it loads the next page.
 */
public interface PaginationCallback {
    boolean isLoading();

    boolean hasMore();

    void onLoadMore(int page);
}
