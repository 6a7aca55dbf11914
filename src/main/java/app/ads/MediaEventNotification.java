/*
 * An EventData built from an AdEventInfo that adds nothing to its parent.
 */
package app.ads;

public final class MediaEventNotification extends EventData {
	public MediaEventNotification(AdEventInfo info) {
		super(info);
	}
}
