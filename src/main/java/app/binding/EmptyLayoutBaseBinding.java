/*
 * Abstract base that holds no views and passes its arguments straight to ViewDataBinding; ZERO and
 * BINDING_ID are both 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBaseBinding extends ViewDataBinding {
    public static final int ZERO;
    // the marker name the adapters read
    public static final int BINDING_ID = 0;

    static {
        ZERO = 0;
    }

    public EmptyLayoutBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
