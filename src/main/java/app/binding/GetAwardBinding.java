/*
 * Binds a layout with a root LinearLayout and one text view, with no variables or observed fields.
 * Its only state is one dirty bit, which i() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lanletec.hdgacha.R;

public class GetAwardBinding extends GetAwardBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The get_award view takes slot 1, which the constructor casts to AppCompatTextView and
        // passes as the title; slot 0 is the root.
        sViewsWithIds.put(R.id.get_award, 1);
    }

    public long mDirtyFlags = -1L;

    public GetAwardBinding(DataBindingComponent component, View view) {
        this(component, view, r(component, view, 2, sViewsWithIds));
    }

    // Receives the layout's views, mapped once.
    private GetAwardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean C(int i, Object obj) {
        // Any variable id is accepted and ignored, because the layout binds none.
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
