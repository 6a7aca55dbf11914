/*
 * Notifies a listener, passed as an Object, of a failure.
 */
package app.ads;

public interface ListenerNotifier {
	void notifyFailure(Object listener);
}
