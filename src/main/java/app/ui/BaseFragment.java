/*
 * Base fragment that keeps references to its host, reads app settings from the host's manifest
 * meta-data, creates a view model and binds it to the layout. W stores the host, and X needs that
 * stored BaseActivity to read the meta-data and build the view model. Y inflates the binding, and
 * k0 attaches the view model to it. b0 drops the host references.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.host.HostCallbacks;

public abstract class BaseFragment<VDB extends ViewDataBinding, VM extends BaseViewModel<?>> extends Fragment {
    public BaseActivity<?, ?> activity;
    public HostCallbacks callbacks;
    public VDB binding;
    public String baseUrl;
    public String gameName;
    public VM viewModel;
    // the has-menu flag; private, so that it does not hide the app's R class in subclasses
    private boolean R;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public int getVariableId() {
        return 1;
    }

    @Override // androidx.fragment.app.Fragment
    public void W(Context context) {
        super.W(context);
        if (context instanceof HostCallbacks) {
            this.callbacks = (HostCallbacks) context;
        }
        // Only a BaseActivity host is stored, and X reads the meta-data through it, so any other
        // host type leaves activity null when X runs.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void X(Bundle bundle) {
        super.X(bundle);
        // enable the options menu
        if (!this.R) {
            this.R = true;
            if (R() && !this.O) {
                this.I.l();
            }
        }
        try {
            Bundle metaData = this.activity.getPackageManager().getApplicationInfo(this.activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            this.baseUrl = metaData.getString("base_url");
            this.gameName = metaData.getString("game_name");
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        // A new view model is created on every X call, replacing any earlier one.
        this.viewModel = createViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public View Y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = androidx.databinding.g_2.c(layoutInflater, getLayoutId(), viewGroup, false, null);
        return this.binding.u;
    }

    @Override // androidx.fragment.app.Fragment
    public void b0() {
        // Both host references are dropped, so nothing stored in W outlives this call.
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.callbacks != null) {
            this.callbacks = null;
        }
        this.T = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void k0(View view, Bundle bundle) {
        // The view model from X is set on the binding from Y under getVariableId, so both must
        // have run before this.
        this.binding.C(getVariableId(), this.viewModel);
        this.binding.j();
    }

    public String getAppPackageName() {
        return r0().getPackageName();
    }
}
