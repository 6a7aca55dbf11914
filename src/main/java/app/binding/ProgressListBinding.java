/*
 * Binds a list screen that switches between a progress bar and a swipe-to-refresh list according
 * to the view model's loading flag. The loading flag is the one observed slot. A change to it sets
 * bit 0x01, setting the view model sets 0x02, and the constructor sets 0x04. When any of these is
 * set, executeBindings re-registers the flag, reads it and sets both visibilities.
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
import app.games.GamesViewModel;
import app.ui.BaseViewModel;

public class ProgressListBinding extends SwipeRecyclerBinding {

    /**
     * Only the list at index 3 is found by id; the root, refresh layout and progress bar are
     * indices 0 to 2.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_games, 3);
    }

    // views
    public final ContentLoadingProgressBar progressBar;

    public long dirtyFlags = -1L;

    public ProgressListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 4, viewsWithIds));
    }

    private ProgressListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There is one observed field, slot 0, for loading. The indices are root 0, list 3 and
        // refresh layout 1.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x04 lies in the 0x07 mask, so the first pass sets the visibilities even before a
            // view model is set.
            dirtyFlags = 0x04;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The stored model is later read as a BaseViewModel, whose loading flag drives the
            // screen.
            this.viewModel = (GamesViewModel)value;
            synchronized (this) {
                dirtyFlags |= 0x02;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long staticDirtyFlags = 0;
        synchronized (this) {
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableBoolean vMLoading = null;
        final BaseViewModel vM = this.viewModel;
        boolean loading = false;
        int progressBarVisibility = 0;
        int swipeRefreshVisibility = 0;


        // 0x07 covers all three causes, so one mask decides both the read and the view update. For
        // example, if the flag changes to true, the flags become 0x01, the bar shows and the list
        // hides.
        if ((staticDirtyFlags & 0x07L) != 0) {
            if (vM != null) {
                // read viewModel.loading
                vMLoading = vM.loading;
            }
            // With slot 0 registered on the current flag, a later set() on it marks 0x01 and
            // schedules another pass.
            updateRegistration(0, vMLoading);


            if (vMLoading != null) {
                loading = vMLoading.get();
            }
            if((staticDirtyFlags & 0x07L) != 0) {
                if(loading) {
                        staticDirtyFlags |= 0x10L;
                        staticDirtyFlags |= 0x40L;
                }
                else {
                        staticDirtyFlags |= 0x08L;
                        staticDirtyFlags |= 0x20L;
                }
            }


                // the progress bar shows while loading, the list otherwise
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
                // While loading, the progress bar is visible
                // and the list is gone. Otherwise, including with no view model, the reverse
                // holds.
                swipeRefreshVisibility = loading ? View.GONE : View.VISIBLE;
        }
        // Both visibilities are set together with opposite values, so after a pass exactly one of
        // the two views is visible.
        if ((staticDirtyFlags & 0x07L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelLoading(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

}
