/*
 * Abstract holder for one more-app row. It keeps the LinearLayout container and a MoreAppItem that
 * subclasses set through setItem; ZERO is a constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanletec.core.ui.moreapp.MoreAppItem;

public abstract class MoreAppItemBaseBinding extends ViewDataBinding {
    public static final int ZERO;
    public MoreAppItem item;
    public final LinearLayout container;

    static {
        ZERO = 0;
    }

    public MoreAppItemBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }

    public abstract void setItem(MoreAppItem moreAppItem);
}
