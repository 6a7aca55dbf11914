/*
 * Receives one EventData per call through onEventData.
 */
package app.ads;

public interface EventDataListener {
	void onEventData(EventData data);
}
