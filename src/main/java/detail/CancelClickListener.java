/*
 * Provides one shared dialog button listener that only dismisses the dialog.
 */
package detail;

import android.content.DialogInterface;

/**
 * Cancel of the storage permission dialog: only closes it.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so one instance serves every dialog.
     */
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
