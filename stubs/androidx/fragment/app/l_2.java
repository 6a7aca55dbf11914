// Stand-in for androidx.fragment.app.DialogFragment (shrunk l_2): the fragment's view shown in a Dialog
// (w0) from onStart; J0 = show, G0 = dismissInternal.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

public class l_2 extends Fragment {
    /** mDialog */
    public Dialog w0;
    private boolean dismissed;

    @Override
    public LayoutInflater o0(Bundle savedInstanceState) {
        w0 = new Dialog(r0());
        w0.setOnDismissListener(d -> G0(true, true));
        return b0 = LayoutInflater.from(w0.getContext());
    }

    @Override
    public void i0() {
        super.i0();
        if (w0 != null && getView() != null && getView().getParent() == null) {
            w0.setContentView(getView());
        }
        if (w0 != null) w0.show();
    }

    @Override
    public void onDestroyView() {
        if (w0 != null) {
            w0.setOnDismissListener(null);
            w0.dismiss();
            w0 = null;
        }
    }

    /** show */
    public void J0(FragmentManager manager, String tag) {
        dismissed = false;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.e(0, this, tag, FragmentTransaction.OP_ADD);
        transaction.c();
    }

    /** dismissInternal */
    public void G0(boolean allowStateLoss, boolean fromOnDismiss) {
        // allowStateLoss is ignored and a remove is always committed; the library pops the
        // dialog's back stack entry instead when it was shown with one.
        if (dismissed) return;
        dismissed = true;
        if (w0 != null) {
            w0.setOnDismissListener(null);
            w0.dismiss();
        }
        if (manager != null) manager.beginTransaction().f(this).c();
    }
}
