/*
 * Abstract holder for a more-app list screen. It keeps the root RelativeLayout and the
 * RecyclerView passed in by a subclass, and has no variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoreAppListBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView list;

    public MoreAppListBaseBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, RecyclerView list) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.list = list;
    }
}
