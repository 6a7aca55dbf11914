/*
 * Receives an app event as its info plus name and data strings.
 */
package app.ads;

public interface AppEventCallback {
	void onAppEvent(AdEventInfo event, String name, String data);
}
