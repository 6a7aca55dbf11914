/*
 * Passes event, name, data and kind unchanged to AppEventNotification and adds no behavior.
 */
package app.ads;

public final class NativeEventNotification extends AppEventNotification {
	public NativeEventNotification(AdEventInfo event, String name, String data, int kind) {
		super(event, name, data, kind);
	}
}
