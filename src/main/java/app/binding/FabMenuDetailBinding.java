/*
 * Binds the detail screen by filling the list's adapter from the view model's items and watching
 * that items object for changes. Setting variable 1 stores the view model and marks bit 0x02, a
 * reported items change marks 0x01, and the constructor marks 0x04. executeBindings takes and
 * clears the flags under the lock. It then points slot 0 at the current items, clears the adapter
 * and adds them again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lanletec.hdgacha.R;

import detail.DetailAdapter;
import detail.DetailViewModel;
import app.model.Item;
import app.ui.BaseListAdapter;

public class FabMenuDetailBinding extends FabMenuBinding {

    /**
     * Maps view ids to indices 2 to 8 of the nine-slot array. Indices 0 and 1, read below as root
     * layout and list, have no entry here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.menu3, 2);
        viewsWithIds.put(R.id.fab_set_as_wallpaper, 3);
        viewsWithIds.put(R.id.fab_share, 4);
        viewsWithIds.put(R.id.fab_save, 5);
        viewsWithIds.put(R.id.ib_favorite, 6);
        viewsWithIds.put(R.id.tv_view_count, 7);
        viewsWithIds.put(R.id.tv_download_count, 8);
    }

    public long dirtyFlags = -1L;

    public FabMenuDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 9, viewsWithIds));
    }

    private FabMenuDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There is one observed field, slot 0, for the items. The indices are: save 5,
        // set-as-wallpaper 3, share 4, favorite 6, list 1, menu 2, root 0, download count 8, view
        // count 7.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[3],
                (FloatingActionButton) bindings[4], (ImageButton) bindings[6], (RecyclerView) bindings[1],
                (FloatingActionMenu) bindings[2], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7]);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // For the first pass, 0x04 & 0x07 = 0x04 is nonzero, so the items step runs even
            // before a view model is set.
            dirtyFlags = 0x04;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (DetailViewModel)value;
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
        // Copying and clearing under the lock means bits marked during this pass are kept for a
        // later pass instead of being lost.
        synchronized (this) {
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        androidx.databinding.l_2<Item> vMItems = null;
        final DetailViewModel vM = this.viewModel;
        // Any of the three bits triggers a refresh; for example, flags 0x02 give 0x02 & 0x07 = 2.
        final long itemsDirtyFlags = staticDirtyFlags & 0x07L;


        if (itemsDirtyFlags != 0) {
            if (vM != null) {
                // read viewModel.items
                vMItems = vM.items;
            }
            // Slot 0 follows the current items object, which is null when there is no view model.
            updateRegistration(0, vMItems);
        }
        if (itemsDirtyFlags != 0) {
            // refill the adapter already set on the list
            BaseListAdapter adapter = (DetailAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                // Clearing first keeps earlier items from staying in the list next to the new
                // ones.
                adapter.items.clear();
                adapter.addItems(vMItems);
            }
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
                return onChangeViewModelItems((androidx.databinding.l_2) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelItems(androidx.databinding.l_2 items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

}
