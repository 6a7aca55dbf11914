/*
 * Base dialog fragment that builds its content from getLayoutId through a data binding. When w0
 * and its window exist, it hides the title and stretches the window to full width and content
 * height.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.l_2;

public abstract class BaseDialogFragment<VDB extends ViewDataBinding> extends l_2 {
    public VDB binding;

    public abstract int getLayoutId();

    @Override // androidx.fragment.app.Fragment
    public View Y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (!(this.w0 == null || this.w0.getWindow() == null)) {
            // A window feature has to be requested before content is added, so this runs before
            // the layout is inflated.
            this.w0.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        this.binding = androidx.databinding.g_2.c(layoutInflater, getLayoutId(), viewGroup, false, null);
        this.binding.A(Q());
        return this.binding.u;
    }

    @Override // androidx.fragment.app.Fragment
    public void i0() {
        super.i0();
        if (!(this.w0 == null || this.w0.getWindow() == null)) {
            this.w0.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
