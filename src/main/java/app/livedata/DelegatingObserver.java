/*
 * LiveData observer with two modes, fixed by the constructor used. With an adapter, each value is
 * a page list passed to appendPage. With a fragment, each value goes to clearOnReload together
 * with the fragment's adapter and its view model's reloaded flag.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.catalog.CatalogAdapter;
import app.catalog.CatalogFragment;
import app.ui.StatefulListAdapter;

/**
 * For the catalog's adapter, appends each loaded page; for the fragment, empties the list when
 * page 1 was reloaded.
 */
public final class DelegatingObserver implements Observer<Object> {
    public final CatalogAdapter adapter;
    public final CatalogFragment fragment;

    public DelegatingObserver(CatalogAdapter adapter) {
        this.adapter = adapter;
        this.fragment = null;
    }

    public DelegatingObserver(CatalogFragment fragment) {
        this.adapter = null;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Each constructor sets exactly one of the two fields, so a null adapter means fragment
        // mode.
        if (adapter != null) {
            appendPage(adapter, (List) value);
        } else {
            clearOnReload(fragment.adapter, fragment.catalogViewModel.reloaded, value);
        }
    }

    /**
     * Appends a page unless it is already the list's tail: LiveData hands its last page again to
     * the observers of a re-created view.
     */
    public static <T> void appendPage(StatefulListAdapter<T, ?, ?> adapter, List<T> page) {
        if (page == null) {
            return;
        }
        // Index where the page would begin if it were already the tail. Example: 10 items and a
        // page of 4 give start 6, so items 6 to 9 are compared with the page.
        int start = adapter.items.size() - page.size();
        // A page longer than the list (start below 0) or an empty page counts as not shown and
        // goes to addItems.
        boolean shown = start >= 0 && !page.isEmpty();
        for (int i = 0; shown && i < page.size(); i++) {
            // Compared by identity, not equals, so only the very objects of a replayed page count
            // as shown; an equal but newly loaded page is appended.
            shown = adapter.items.get(start + i) == page.get(i);
        }
        if (!shown) {
            adapter.addItems(page);
        }
    }

    /**
     * Empties the list before a reloaded page 1 arrives, and takes the flag back so that a
     * re-created view does not empty it again.
     */
    public static void clearOnReload(StatefulListAdapter<?, ?, ?> adapter, MutableLiveData<Boolean> flag, Object value) {
        // Only TRUE clears. The false this method writes back, and null, do nothing, so the reset
        // does not trigger another clear.
        if (Boolean.TRUE.equals(value)) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            flag.i(false);
        }
    }
}
