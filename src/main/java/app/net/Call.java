/*
 * Describes a request that runs synchronously through execute or asynchronously through enqueue
 * with a Callback, and can be cancelled or copied.
 */
package app.net;

import java.io.IOException;

import http.Timeout;
import retrofit2.Response;

public interface Call<T> extends Cloneable {

    Response<T> execute() throws IOException;

    void cancel();

    void enqueue(Callback<T> callback);

    Call<T> copy();

    Timeout timeout();

    boolean isCanceled();

}
