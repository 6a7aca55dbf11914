/*
 * Switches between a progress bar and the RecyclerView according to the view model's loading flag.
 * C stores the view model with bit 2, t records a loading change with bit 1, and the constructor
 * sets bit 4. i() takes all three bits and applies both visibilities together.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import catalog.CatalogViewModel;
import app.ui.BaseViewModel;

import com.lanletec.hdgacha.R;

public class ListBinding extends ListBaseBinding {

    public long mDirtyFlags = -1L;
    public final ContentLoadingProgressBar loadingBar;

    public ListBinding(DataBindingComponent component, View view) {
        // No id map is given. Slot 0 is the root, 1 the RecyclerView and 2 the progress bar, as
        // cast in the private constructor.
        this(component, view, r(component, view, 3, null));
    }

    // Receives the layout's views, mapped once.
    private ListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field slot, id 0, is used for the loading flag.
        super(component, view, 1, (RecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) bindings[2];
        this.loadingBar = contentLoadingProgressBar;
        contentLoadingProgressBar.setTag(null);
        this.list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 makes the first i() call apply the visibilities even with no view model, which
            // shows the list and hides the bar.
            this.mDirtyFlags = 4L;
        }
        y();
    }

    @Override
    public boolean C(int i, Object obj) {
        // Only variable id 1 is accepted, and the object must be a CatalogViewModel or the cast
        // throws.
        if (1 != i) {
            return false;
        }
        this.viewModel = (CatalogViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        f(1);
        y();
        return true;
    }

    @Override
    public boolean t(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        // A nonzero change id is reported as not handled and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        int loadingBarVisibility;
        int listVisibility;
        long j;
        ObservableBoolean observableBoolean;
        long j2;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set during this call for the next
            // one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        long flag = j & 7;
        if (flag != 0) {
            observableBoolean = baseViewModel != null ? baseViewModel.loading : null;
            D(0, observableBoolean);
            boolean isLoading;
            if (observableBoolean != null) {
                isLoading = observableBoolean.r;
            } else {
                isLoading = false;
            }
            // Bits 8 to 64 fall outside mask 7, so they do not change the visibility check below.
            if (flag != 0) {
                if (isLoading) {
                    j2 = j | 16;
                    j = 64;
                } else {
                    j2 = j | 8;
                    j = 32;
                }
                j |= j2;
            }
            // Example: loading true makes the bar VISIBLE and the list GONE; false does the
            // reverse.
            if (isLoading) {
                loadingBarVisibility = View.VISIBLE;
            } else {
                loadingBarVisibility = View.GONE;
            }
            if (isLoading) {
                listVisibility = View.GONE;
            } else {
                listVisibility = View.VISIBLE;
            }
        } else {
            loadingBarVisibility = 0;
            listVisibility = 0;
        }
        if ((j & 7) != 0) {
            this.loadingBar.setVisibility(loadingBarVisibility);
            this.list.setVisibility(listVisibility);
        }
    }
}
