/*
 * Binds a dialog layout made of a root LinearLayout, a close ImageView and a watch-ad text view.
 * It has no variables and observes no fields. Its dirty state is one bit, which the constructor
 * sets and i() clears, so l() reports pending work only until that first apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.hdgacha.R;

public class AdDialogBinding extends AdBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes that the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_watch_ad, 2);
    }

    public long mDirtyFlags = -1L;

    public AdDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.r(component, view, 3, sViewsWithIds));
    }

    // Receives the layout's views, mapped once.
    private AdDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root, which has no id entry; the constructor only clears its tag.
        super(component, view, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean C(int i, Object obj) {
        return true;
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
