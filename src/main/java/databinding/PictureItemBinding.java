/*
 * Declares the picture cell's binding as an interface with a static inflater for the item layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.wallpaper.PictureItemController;
import com.lanletec.hdgacha.R;

/**
 * The picture cell (layout item) as the favorites adapter names it; app.binding.ItemBinding
 * implements it.
 */
public interface PictureItemBinding {

    static PictureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The generic result is cast to PictureItemBinding, so the binding class for R.layout.item
        // must implement this interface or a ClassCastException follows.
        return ViewDataBinding.n(inflater, R.layout.item, parent, attach, null);
    }

    View getRoot();

    void setController(PictureItemController controller);

    void j();
}
