/*
 * Same checks as PaginationCallback; loadPage receives the next page number.
 */
package app.paging;

/**
 * PaginationCallback under the games screen's name for the load.
 */
public interface PaginationListener {
    boolean isLoading();

    boolean hasMore();

    void loadPage(int page);
}
