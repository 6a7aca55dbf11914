/*
 * Reacts to a rating in the rate prompt. It first marks the app as rated through the activity's
 * rateHelper, then closes the dialog, then opens the store listing for high ratings.
 */
package listeners;

import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.lanletec.core.ui.main.MainActivity;

/**
 * Rating in the rate prompt: any rating ends the prompts, four stars and up open the store listing.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public RatingChangeListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ignores changes set from code and a zero rating. Example: a user's 3.5 marks the app
        // rated and closes the dialog, while 4.0 also opens the store.
        if (!fromUser || rating <= 0) {
            return;
        }
        activity.rateHelper.setRated();
        dialog.dismiss();
        if (rating >= 4) {
            activity.openStoreListing();
        }
    }
}
