/*
 * Callback with one no-argument completion method, registered through
 * ListenerRegistry.addTaskCallback.
 */
package app.ads;

public interface TaskCallback {
	void onDone();
}
