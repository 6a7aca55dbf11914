/*
 * Declares a named source that yields its tokens as a PendingResult and accepts a Callback.
 */
package app.source;

import app.async.PendingResult;

public interface CallbackSource {
    String getName();

    PendingResult<String> getTokens();

    void setCallback(Callback callback);

    public interface Callback {
    }
}
