/*
 * A PlaybackEventListener with a released flag that starts false.
 */
package app.ads;

public final class ListenerEntry {
	public final PlaybackEventListener listener;
	public boolean released;

	public ListenerEntry(PlaybackEventListener listener) {
		this.listener = listener;
	}
}
