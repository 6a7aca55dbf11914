/*
 * Base screen that reads app settings from the manifest meta-data, sets the layout from
 * getLayoutId, creates a binding for it and attaches a view model to that binding under
 * getVariableId. Subclasses supply createViewModel and getLayoutId. The settings fields are
 * already filled when createViewModel runs.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.compat.CompatActivity;

public abstract class BaseActivity<VDB extends ViewDataBinding, VM extends BaseViewModel<?>> extends CompatActivity {
    public VDB binding;
    public String admobBannerId;
    public String admobRewardedId;
    public String baseUrl;
    public String gameName;
    public VM viewModel;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public int getVariableId() {
        return 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            this.admobBannerId = metaData.getString("admob_banner_id");
            this.baseUrl = metaData.getString("base_url");
            this.gameName = metaData.getString("game_name");
            this.admobRewardedId = metaData.getString("admob_rewarded_id");
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        int layoutId = getLayoutId();
        androidx.databinding.e_2 defaultComponent = androidx.databinding.g_2.a;
        setContentView(layoutId);
        // bind the layout that was just added to the content view
        this.binding = androidx.databinding.g_2.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);
        this.binding.A(this);
        // A view model assigned before onCreate is kept; only a null one is created.
        this.viewModel = this.viewModel == null ? createViewModel() : this.viewModel;
        this.binding.C(getVariableId(), this.viewModel);
        this.binding.j();
    }

    /**
     * Up navigation behaves like Back and always reports that it was handled.
     */
    @Override
    public boolean navigateUp() {
        onBackPressed();
        return true;
    }
}
