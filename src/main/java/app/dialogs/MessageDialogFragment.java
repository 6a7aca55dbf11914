/*
 * Dialog on the dialog_earn_success layout; after the base class sets up the view, a click on the
 * binding's title text goes to a ClickListener built over this fragment.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.View;

import com.lanletec.hdgacha.R;

import app.binding.GetAwardBinding;
import app.ui.BaseDialogFragment;
import app.ui.ClickListener;

/**
 * Tells that a picture was unlocked; its button closes it.
 */
public class MessageDialogFragment extends BaseDialogFragment<GetAwardBinding> {
    public static final int DIALOG_ID = 1;
    public static final String TAG = "MessageDialogFragment";

    @Override
    public int getLayoutId() {
        return R.layout.dialog_earn_success;
    }

    @Override
    public void k0(View view, Bundle savedInstanceState) {
        super.k0(view, savedInstanceState);
        // binding is used after super.k0, so the base class must have filled it by this point.
        binding.titleText.setOnClickListener(new ClickListener(this));
    }
}
