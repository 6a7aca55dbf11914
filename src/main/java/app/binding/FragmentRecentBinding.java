/*
 * Binds the recent screen's loading state: it observes the view model's loading flag and switches
 * between the progress bar and the swipe list. setVariable and field changes set dirty bits and
 * schedule a rebind. executeBindings reads and clears those bits, re-registers the observer and
 * sets both visibilities.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanletec.hdgacha.R;

import torlavel.RecentViewModel;

/**
 * Shows the progress bar while the recent view model is loading and the swipe list otherwise.
 */
public class FragmentRecentBinding extends SwipeListBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_recent, 3);
    }

    // views
    public final ContentLoadingProgressBar progressBar;

    /**
     * Dirty bits: 0x01 loading changed, 0x02 view model replaced, 0x04 first pass.
     */
    public long dirtyFlags = -1L;

    public FragmentRecentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 4, viewsWithIds));
    }

    private FragmentRecentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed slot, viewModel.loading. Indices: 0 root, 1 swipe container, 2 progress
        // bar, 3 list.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set, replacing -1, so the first executeBindings runs the
            // visibility block.
            dirtyFlags = 0x04;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        if (1 != variableId) {
            return false;
        }
        // The model is stored before the dirty bit is set, so the rebind it schedules sees the new
        // model.
        this.viewModel = (RecentViewModel) value;
        synchronized (this) {
            dirtyFlags |= 0x02;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long staticDirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock; changes that arrive during the pass
            // set new bits for the next one.
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x07 covers all three bits, so any change recomputes both visibilities.
        if ((staticDirtyFlags & 0x07L) != 0) {
            ObservableBoolean vMLoading = viewModel != null ? viewModel.loading : null;
            // Moves slot 0's listener to the new observable, or drops it when there is none, so
            // later flag changes reach onFieldChange.
            updateRegistration(0, vMLoading);
            // With no view model, loading counts as false.
            boolean loading = vMLoading != null && vMLoading.get();
            // Exactly one of the two views is shown: loading true makes the progress bar VISIBLE
            // and the list GONE.
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.swipeRefresh.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
}
