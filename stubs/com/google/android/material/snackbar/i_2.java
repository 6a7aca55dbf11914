// Stand-in for material's SnackbarManager (shrunk i_2): one snackbar shows at a time; the next waits
// (d), the current one (c) is dismissed when its duration runs out.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public class i_2 {
    private static i_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timeout((c_2) message.obj);
        return true;
    });
    public c_2 c;
    public c_2 d;

    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    public static class c_2 {
        /**
         * Held strongly here; material's SnackbarRecord holds its callback through a
         * WeakReference, so a dropped snackbar can be collected there.
         */
        final b_2 a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.b = duration;
            this.a = callback;
        }
    }

    public static i_2 b() {
        if (instance == null) instance = new i_2();
        return instance;
    }

    /** isCurrentSnackbarLocked */
    public boolean c(b_2 callback) {
        return c != null && callback != null && c.a == callback;
    }

    /** isNextSnackbarLocked */
    public boolean d(b_2 callback) {
        return d != null && callback != null && d.a == callback;
    }

    /** scheduleTimeoutLocked: -2 stays, -1 short, 0 long, else milliseconds */
    public void g(c_2 record) {
        if (record.b == -2) return;
        int duration = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(android.os.Message.obtain(b, 0, record), duration);
    }

    /** cancelSnackbarLocked */
    public boolean a(c_2 record, int event) {
        if (record.a == null) return false;
        b.removeCallbacksAndMessages(record);
        record.a.dismiss(event);
        return true;
    }

    /** showNextSnackbarLocked */
    public void h() {
        if (d == null) return;
        c = d;
        d = null;
        if (c.a != null) c.a.show();
        else c = null;
    }

    void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) g(c);
        }
    }

    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) a(record, 2);
        }
    }
}
