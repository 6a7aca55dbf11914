// Stand-in for androidx.appcompat.app.AlertDialog and its Builder: the builder's parameter bag is the
// field `a` (d title, f message, k/l neutral button, m cancelable, q custom view).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends b_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class AlertParams {
        public CharSequence d;
        public CharSequence f;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
        public View q;
        CharSequence positive, negative;
        DialogInterface.OnClickListener positiveListener, negativeListener;
    }

    public static class Builder {
        public final AlertParams a = new AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** setNegativeButton */
        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negative = text;
            a.negativeListener = listener;
            return this;
        }

        /** setPositiveButton */
        public Builder c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positive = text;
            a.positiveListener = listener;
            return this;
        }

        /** create */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context);
            if (a.d != null) dialog.setTitle(a.d);
            if (a.f != null) dialog.setMessage(a.f);
            if (a.q != null) dialog.setView(a.q);
            if (a.positive != null) dialog.setButton(BUTTON_POSITIVE, a.positive, a.positiveListener);
            if (a.negative != null) dialog.setButton(BUTTON_NEGATIVE, a.negative, a.negativeListener);
            if (a.k != null) dialog.setButton(BUTTON_NEUTRAL, a.k, a.l);
            // Only cancelable is applied here. The androidx builder also makes a cancelable dialog
            // cancel on an outside touch and sets up its cancel, dismiss and key listeners.
            dialog.setCancelable(a.m);
            return dialog;
        }

        /** show */
        public AlertDialog d() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
