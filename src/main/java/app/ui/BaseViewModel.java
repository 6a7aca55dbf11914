/*
 * Base view model holding the server base URL, package and game name, and a ShareApi built from
 * them. It also keeps a group of disposables, an observable loading flag and a weak reference to
 * its view. a clears the disposables and drops the repository. Screens register the view through
 * setView or its aliases before reading it back.
 */
package app.ui;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.z_2;

import java.lang.ref.WeakReference;

import app.api.ApiClient;
import app.api.ShareApi;
import app.collections.ResourceSet;
import app.disposal.DisposableGroup;

public abstract class BaseViewModel<N> extends z_2 {
    public final DisposableGroup disposables;
    /**
     * Loading starts true, so screens show progress until setLoading(false) is called.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final String baseUrl;
    public ShareApi repository;
    public final String gameName;
    public final String packageName;
    public WeakReference<N> viewRef;

    public BaseViewModel(String baseUrl, String packageName, String gameName) {
        this.baseUrl = baseUrl;
        this.gameName = gameName;
        this.packageName = packageName;
        this.repository = ApiClient.create(baseUrl, packageName, ShareApi.class);
        this.disposables = new DisposableGroup(0);
    }

    @Override
    public void a() {
        DisposableGroup disposables = this.disposables;
        // release the held resources without marking the group as disposed
        clear: {
            // The unlocked check skips the lock for a group that is already disposed; the check
            // inside the lock repeats it because another thread may dispose the group in between.
            if (!disposables.disposed) {
                ResourceSet resources;
                synchronized (disposables) {
                    if (disposables.disposed) {
                        break clear;
                    }
                    resources = (ResourceSet) disposables.resources;
                    disposables.resources = null;
                }
                // Resources are detached under the lock and disposed outside it.
                disposables.disposeAll(resources);
            }
        }
        this.repository = null;
    }

    public N getView() {
        // Throws NullPointerException until setView or an alias has run, and returns null once the
        // view has been collected.
        return this.viewRef.get();
    }

    public void setLoading(boolean z) {
        // r is written and d called only when the value changes.
        if (z != this.loading.r) {
            this.loading.r = z;
            this.loading.d();
        }
    }

    public void setView(N n) {
        this.viewRef = new WeakReference<>(n);
    }

    // the names the screens set and read the view by
    public void setNavigator(N n) {
        setView(n);
    }

    public void setListener(N n) {
        setView(n);
    }

    public void setCallback(N n) {
        setView(n);
    }

    public N getNavigator() {
        return getView();
    }
}
