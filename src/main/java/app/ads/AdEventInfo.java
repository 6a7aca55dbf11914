/*
 * The event's name is its only field, final and set once.
 */
package app.ads;

/** One ad event as it is handed to the listeners. */
public final class AdEventInfo {
	public final String name;

	public AdEventInfo(String name) {
		this.name = name;
	}
}
