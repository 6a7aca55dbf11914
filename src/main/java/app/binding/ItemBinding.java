/*
 * A picture-cell binding that exposes the inherited item binding through the PictureItemBinding
 * interface.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.wallpaper.PictureItemController;
import databinding.PictureItemBinding;

/**
 * The picture cell of the grids (layout item). It binds like the catalog's inline card, and is
 * also reached as bindings.ItemBinding and databinding.PictureItemBinding.
 */
public class ItemBinding extends bindings.ItemBinding implements PictureItemBinding {

    public ItemBinding(DataBindingComponent component, View view) {
        super(component, view);
    }

    @Override
    public void setController(PictureItemController controller) {
        // Routes to the inherited setItem, so setting the controller and setting the item bind the
        // same variable.
        setItem(controller);
    }
}
