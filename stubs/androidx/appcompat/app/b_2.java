// Stand-in for androidx.appcompat.app.AlertDialog under its shrunk name (b_2): an android AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends android.app.AlertDialog {
    protected b_2(Context context) {
        super(context);
    }
}
