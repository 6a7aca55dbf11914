/*
 * Gives second names to three of PagedViewModel's fields. Each name holds the same object, so a
 * value posted through either name reaches the observers of both.
 */
package app.paging;

import androidx.lifecycle.q_2;

import com.lanletec.core.Status;

import java.util.List;

/**
 * PagedViewModel under the games screen's names for the same values.
 */
public abstract class PagedListViewModel<T, N> extends PagedViewModel<T, N> {
    /**
     * Initialized after the superclass constructor has created its fields, so these point at those
     * same instances rather than new ones.
     */
    public final q_2<Status> loadingState = refreshStatus;
    public final q_2<Boolean> refreshEvent = reloaded;
    public final q_2<List<T>> games = items;

    public PagedListViewModel(String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
    }
}
