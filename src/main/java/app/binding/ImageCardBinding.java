/*
 * Binds an image card layout with a CardView root, an image and a caption. It has no variables and
 * observes nothing, and i() clears its single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lanletec.hdgacha.R;

public class ImageCardBinding extends ImageCardBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image takes slot 1 and the caption slot 2, matching the casts in the private
        // constructor; slot 0 is the root CardView.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.textView23, 2);
    }

    public long mDirtyFlags = -1L;

    public ImageCardBinding(DataBindingComponent component, View view) {
        this(component, view, r(component, view, 3, sViewsWithIds));
    }

    // Receives the layout's views, mapped once.
    private ImageCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (CardView) bindings[0], (AppCompatTextView) bindings[2]);
        // Only the CardView's tag is cleared here; the other two views go straight to the base
        // constructor.
        this.cardView.setTag(null);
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
