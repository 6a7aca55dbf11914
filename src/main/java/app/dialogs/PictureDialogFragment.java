/*
 * Dialog on the dialog_earn_diamond layout. The close button gets a ClickListener over this
 * fragment. The watch button picks a PictureDialogListener, which is the listener field if set and
 * otherwise what r0 returns, cast to that type. It then calls G0(false, false) and passes the Item
 * stored in the arguments to that listener's showInterstitial.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.View;

import com.lanletec.hdgacha.R;

import app.binding.AdDialogBinding;
import app.model.Item;
import app.ui.BaseDialogFragment;
import app.ui.ClickListener;

/**
 * Offers to unlock a rewarded picture (argument "picture") by watching an ad: close dismisses,
 * watch hands the picture to the listener, which shows the rewarded ad.
 */
public class PictureDialogFragment extends BaseDialogFragment<AdDialogBinding> {
    public static final String TAG = "PictureDialogFragment";
    public PictureDialogListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_earn_diamond;
    }

    @Override
    public void k0(View view, Bundle savedInstanceState) {
        super.k0(view, savedInstanceState);
        binding.closeButton.setOnClickListener(new ClickListener(this));
        binding.watchAdButton.setOnClickListener(v -> {
            // After a restore the listener is gone; the host activity is one too.
            PictureDialogListener target = listener != null ? listener : (PictureDialogListener) r0();
            // The target is chosen before G0 runs, so the hand-off below does not depend on the
            // dialog still showing.
            G0(false, false);
            // The picture is stored in the arguments as a Serializable under the key picture and
            // cast back to Item here.
            target.showInterstitial((Item) s0().getSerializable("picture"));
        });
    }

    /**
     * Receives the picture the user chose to unlock by watching an ad.
     */
    public interface PictureDialogListener {
        void showInterstitial(Item item);
    }
}
