package h2;

import androidx.lifecycle.Observer;

import com.lanletec.core.Status;

import catalog.CatalogAdapter;
import observers.ContentStateObserver;

/**
 * A category grid's content state, shown as its footer row.
 */
public final class c_2 implements Observer<Status> {
    public final CatalogAdapter adapter;

    public c_2(CatalogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Status status) {
        ContentStateObserver.apply(adapter, status);
    }
}
