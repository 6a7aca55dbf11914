/*
 * Receives the outcome of an enqueued Call: onResponse with the response, or onFailure with the
 * error.
 */
package app.net;

import retrofit2.Response;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
