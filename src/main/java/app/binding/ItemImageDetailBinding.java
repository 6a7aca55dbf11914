/*
 * Shows the picture of an ItemViewState on one pager page, using the item and imageView that
 * ImageItemBinding holds. setViewModel, or a change of the state's url field, sets a dirty bit and
 * asks for a rebind. executeBindings then moves the url observer to the current field and hands
 * the url to ImageLoader. All three dirty bits lead to the same work, so the bits only decide
 * whether a pass runs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

import detail.ItemViewState;
import galranex.ImageLoader;

/**
 * One page of the detail pager: the picture at the state's url.
 */
public class ItemImageDetailBinding extends ImageItemBinding {

    /**
     * Dirty bits: 0x01 url changed, 0x02 state replaced, 0x04 first pass.
     */
    public long dirtyFlags = -1L;

    public ItemImageDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 2 matches slots 0, the root, and 1, the picture.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 2, null));
    }

    private ItemImageDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed slot, item.url. Indices: 0 root, 1 picture.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        // Tags on the root and the picture are cleared before the binding is stored on the root
        // under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is pending, and it lies inside the 0x07 mask, so the first
            // pass loads the picture.
            dirtyFlags = 0x04;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Variable id 1 is the state; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ItemViewState) value);
        return true;
    }

    @Override
    public void setViewModel(final ItemViewState item) {
        this.item = item;
        synchronized (this) {
            // 0x02 makes the next pass re-register the url observer on the new state's field
            // instead of the old one.
            dirtyFlags |= 0x02;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long staticDirtyFlags;
        synchronized (this) {
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: the url changes, onFieldChange sets 0x01, 0x01 & 0x07 is nonzero, and the new
        // url is loaded. With no state bound, null goes to ImageLoader.
        if ((staticDirtyFlags & 0x07L) != 0) {
            ObservableField<String> url = item != null ? item.url : null;
            // Slot 0 follows the current state's url field and replaces the previous registration.
            updateRegistration(0, url);
            ImageLoader.loadImage(this.imageView, url != null ? url.get() : null);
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
            return true;
        }
        return false;
    }
}
