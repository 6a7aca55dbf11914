/*
 * Passes each value from ApiObserver's d callback straight to onSuccess.
 */
package api;

import app.api.ApiObserver;

/** An ApiObserver whose result goes to onSuccess. */
public abstract class ApiCallback extends ApiObserver {

    public abstract void onSuccess(Object o);

    @Override
    public void d(Object value) {
        onSuccess(value);
    }
}
