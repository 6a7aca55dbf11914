/*
 * Factory that, on each get call, wraps the provider's set of loaded-ad listener pairs in a new
 * LoadedListenerSet.
 */
package app.ads;

import java.util.Set;

public final class CallbackSetFactory implements ComponentFactory {
	public final InstanceProvider<Set<ListenerPair<AdLoadedListener>>> provider;

	public CallbackSetFactory(InstanceProvider<Set<ListenerPair<AdLoadedListener>>> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		// The cast means the provider must be a SetInstanceProvider, or get throws
		// ClassCastException.
		return new LoadedListenerSet(((SetInstanceProvider) provider).get());
	}
}
