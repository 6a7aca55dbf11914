/*
 * Listener notified when a session is created and when its state updates.
 */
package app.ads;

public interface SessionListener {
	void onCreated(Session session);

	void onUpdated(SessionState state);
}
