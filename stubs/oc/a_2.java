// Stand-in for RxAndroid's AndroidSchedulers (shrunk name); app.mainthread.MainThreadScheduler does the work.
package oc;

import app.mainthread.MainThreadScheduler;
import app.rx.h_2;

public final class a_2 {

    /** mainThread */
    public static h_2 a() {
        return MainThreadScheduler.get();
    }
}
