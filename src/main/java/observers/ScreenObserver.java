/*
 * One Observer class covers seven screen bindings. Each public constructor fixes kind from its
 * argument's type, and onChanged switches on kind to cast target and value back. Because the value
 * arrives as Object, a LiveData carrying the wrong type fails with ClassCastException at the cast
 * rather than at compile time.
 */
package observers;

import androidx.lifecycle.Observer;

import com.lanletec.core.Status;

import java.util.List;

import app.games.GameListAdapter;
import app.games.GamesFragment;
import app.livedata.DelegatingObserver;
import app.ui.StatefulListAdapter;
import catalog.CatalogAdapter;
import catalog.CatalogDetailFragment;
import torlavel.RecentAdapter;
import torlavel.RecentFragment;

/**
 * The screens' LiveData observers: kind 0 puts a single-page list into its adapter, 1 appends a
 * page, 2 shows a content state, 3 ends the loading flag, 4 and 5 empty the list on a refresh.
 */
public final class ScreenObserver implements Observer<Object> {
    /**
     * Fixed by the constructor to a value from 0 to 5, each paired with one target type; onChanged
     * casts by it.
     */
    public final int kind;
    public final Object target;

    public ScreenObserver(RecentAdapter adapter) {
        this(0, adapter);
    }

    public ScreenObserver(CatalogAdapter adapter) {
        this(0, adapter);
    }

    public ScreenObserver(GameListAdapter adapter) {
        this(1, adapter);
    }

    public ScreenObserver(app.catalog.CatalogAdapter adapter) {
        this(2, adapter);
    }

    public ScreenObserver(CatalogDetailFragment fragment) {
        this(3, fragment);
    }

    public ScreenObserver(RecentFragment fragment) {
        this(4, fragment);
    }

    public ScreenObserver(GamesFragment fragment) {
        this(5, fragment);
    }

    /**
     * Private, so only the typed constructors above can pair a kind with a target.
     */
    private ScreenObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The whole list each time: replaced, so a re-delivered list does not double.
                StatefulListAdapter adapter = (StatefulListAdapter) target;
                adapter.items.clear();
                adapter.addItems((List) value);
                return;
            }
            case 1:
                DelegatingObserver.appendPage((GameListAdapter) target, (List) value);
                return;
            case 2:
                ContentStateObserver.apply((StatefulListAdapter) target, (Status) value);
                return;
            case 3:
                // Compared by identity with the enum constant, so any other state, such as an
                // error, turns the loading flag off.
                if (value != Status.LOADING) {
                    ((CatalogDetailFragment) target).catalogViewModel.setLoading(false);
                }
                return;
            case 4: {
                RecentFragment fragment = (RecentFragment) target;
                // Passes the view model's refreshed value along with the new value;
                // DelegatingObserver decides whether to clear.
                DelegatingObserver.clearOnReload(fragment.adapter, fragment.recentViewModel.refreshed, value);
                return;
            }
            // Only kind 5 reaches this branch, since no constructor gives any other value.
            default: {
                GamesFragment fragment = (GamesFragment) target;
                DelegatingObserver.clearOnReload(fragment.adapter, fragment.gamesViewModel.refreshEvent, value);
            }
        }
    }
}
