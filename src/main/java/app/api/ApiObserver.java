/*
 * Base result observer that logs failures as warnings, with their stack trace, under the tag
 * ApiObserver.
 */
package app.api;

import android.util.Log;

/** Receives one API result (d) or its error (b); an error is only logged unless b is overridden. */
public abstract class ApiObserver extends xb.b_2 {

    @Override
    public void b(Throwable e) {
        Log.w("ApiObserver", "request failed", e);
    }
}
