/*
 * Wraps a caller-supplied set of AdLoadedListener pairs; the set is stored, not copied.
 */
package app.ads;

import java.util.Set;

public final class LoadedListenerSet {
	public final Set<ListenerPair<AdLoadedListener>> listeners;

	public LoadedListenerSet(Set<ListenerPair<AdLoadedListener>> listeners) {
		this.listeners = listeners;
	}
}
