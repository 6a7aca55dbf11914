/*
 * Declares an abstract data binding for the item layout, plus a static helper that inflates that
 * layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DetailBinding;
import com.lanletec.hdgacha.R;

/**
 * The picture cell (layout item) as its adapters name it; app.binding.ItemBinding is the class the
 * mapper creates for it.
 */
public abstract class ItemBinding extends DetailBinding {

    public ItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The generic result is taken as an ItemBinding, so the binding class for R.layout.item
        // must extend this type or a ClassCastException follows; no binding component is passed.
        return ViewDataBinding.n(inflater, R.layout.item, parent, attach, null);
    }
}
