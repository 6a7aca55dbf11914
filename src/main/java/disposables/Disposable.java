/*
 * Adds dispose and isDisposed, with the inherited e forwarding to dispose.
 */
package disposables;

/** pc.b_2 under its readable name: e is dispose. */
public interface Disposable extends pc.b_2 {

    void dispose();

    boolean isDisposed();

    @Override
    default void e() {
        dispose();
    }
}
