/*
 * Routes xb.b_2's d, which carries a value, and b, which carries an error, to the abstract
 * onSuccess and onError, so subclasses implement only those two.
 */
package app.observer;

/**
 * xb.b_2 under the catalog's names: onSuccess receives the result, onError the failure.
 */
public abstract class ResultObserver extends xb.b_2 {

    public abstract void onSuccess(Object value);

    @Override
    public abstract void onError(Throwable error);

    @Override
    public void d(Object value) {
        onSuccess(value);
    }

    @Override
    public void b(Throwable e) {
        onError(e);
    }
}
