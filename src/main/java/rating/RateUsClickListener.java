/*
 * setRated runs before openStoreListing. dialog and which are not read, so every button wired to
 * this listener does the same thing.
 */
package rating;

import android.content.DialogInterface;

import com.lanletec.core.ui.main.MainActivity;

/**
 * "Rate us" in the quit dialog: opens the store listing, and the rate prompt no longer shows.
 */
public final class RateUsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rateHelper.setRated();
        activity.openStoreListing();
    }
}
