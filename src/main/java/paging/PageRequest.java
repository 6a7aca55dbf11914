/*
 * The steps in subscribeActual run in a set order. The Disposable reaches the observer before
 * execute, so a dispose made inside onSubscribe cancels the copy, and the isCanceled check that
 * follows then returns without running the request. After execute, every outcome is checked
 * against cancellation again, so a disposed observer receives no signal at all.
 */
package paging;

import app.net.Call;
import app.rx.Observer;
import app.rx.e_2;
import disposables.Disposable;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * One API request as a single-value Observable: each subscription runs a fresh copy of the call on
 * the subscribing thread and signals the body, or an error for a failed call or a non-2xx status.
 * Disposing cancels the call.
 */
public class PageRequest<T> extends e_2<T> {

    public final Call<T> call;

    public PageRequest(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Call<T> running = call.copy();
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                running.cancel();
            }

            @Override
            public boolean isDisposed() {
                return running.isCanceled();
            }
        });
        if (running.isCanceled()) {
            return;
        }
        T body;
        try {
            Response<T> response = running.execute();
            // A 2xx response with a null body also counts as a failure, so 204 No Content ends in
            // an HttpException.
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            body = response.body();
        } catch (Throwable e) {
            o.c_2.c(e);
            // o.c_2.c is always called first, but the error reaches the observer only if the call
            // was not cancelled meanwhile.
            if (!running.isCanceled()) {
                observer.onError(e);
            }
            return;
        }
        // If cancel came during execute, a returned body is dropped and neither onNext nor
        // onComplete is sent.
        if (!running.isCanceled()) {
            observer.onNext(body);
            observer.onComplete();
        }
    }
}
