/*
 * Callbacks for a source's subscription, items, completion and error.
 */
package app.rx;

import disposables.Disposable;

public interface Observer<E extends Object> {

    void onComplete();

    void onError(Throwable error);

    void onNext(E item);

    void onSubscribe(Disposable disposable);
}
