/*
 * dispatchEvent hands this object itself to the listener's onEventData, so the listener receives
 * the data along with its info.
 */
package app.ads;

/** The data of one event: a notification to a listener, or the data of a media load. */
public class EventData implements EventDispatcher<EventDataListener> {
	public final AdEventInfo info;

	public EventData(AdEventInfo info) {
		this.info = info;
	}

	@Override
	public final void dispatchEvent(EventDataListener listener) {
		listener.onEventData(this);
	}
}
