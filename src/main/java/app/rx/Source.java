/*
 * Declares a source that accepts an Observer of E or of any supertype of E.
 */
package app.rx;

/** A source of signals for an Observer. */
public interface Source<E> {
    void subscribe(Observer<? super E> observer);
}
