/*
 * Collects ad event listeners, each paired with the Executor meant to run it, into one set per
 * event kind. Every add method wraps the listener and executor in a new ListenerPair, adds the
 * pair to its set and returns this, so registrations can be chained. The sets are public final
 * fields read directly by other code. Whether adding the same listener twice stores two entries
 * depends on ListenerPair's equality.
 */
package app.ads;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
	public AdController controller;
	/**
	 * This set has the same element type that CallbackSetFactory wraps into a LoadedListenerSet.
	 * All sets here are plain HashSets with no locking, so registration from several threads needs
	 * outside synchronization.
	 */
	public final Set<ListenerPair<AdLoadedListener>> loadedListeners = new HashSet<>();
	public final Set<ListenerPair<AdImpressionListener>> impressionListeners = new HashSet<>();
	public final Set<ListenerPair<AdClickListener>> clickListeners = new HashSet<>();
	public final Set<ListenerPair<TaskCallback>> taskCallbacks = new HashSet<>();
	public final Set<ListenerPair<AdOpenedListener>> openedListeners = new HashSet<>();
	public final Set<ListenerPair<AdClosedListener>> closedListeners = new HashSet<>();
	public final Set<ListenerPair<AdRewardListener>> rewardListeners = new HashSet<>();
	public final Set<ListenerPair<AdFailedListener>> failedListeners = new HashSet<>();
	public final Set<ListenerPair<AdLeftApplicationListener>> leftApplicationListeners = new HashSet<>();
	public final Set<ListenerPair<AppEventListener>> appEventListeners = new HashSet<>();
	public final Set<ListenerPair<VideoEventListener>> videoEventListeners = new HashSet<>();
	public final Set<ListenerPair<AdMetadataListener>> metadataListeners = new HashSet<>();
	public final Set<ListenerPair<com.google.android.gms.internal.ads.g2_2>> internalListeners = new HashSet<>();
	public final Set<ListenerPair<overlay.OverlayListener>> overlayListeners = new HashSet<>();

	/**
	 * Registration only records the pair: nothing in this class invokes a listener or submits work
	 * to its executor.
	 */
	public final ListenerRegistry addOpenedListener(AdOpenedListener listener, Executor executor) {
		openedListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addFailedListener(AdFailedListener listener, Executor executor) {
		failedListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addLeftApplicationListener(AdLeftApplicationListener listener, Executor executor) {
		leftApplicationListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addMetadataListener(AdMetadataListener listener, Executor executor) {
		metadataListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addVideoEventListener(VideoEventListener listener, Executor executor) {
		videoEventListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addClickListener(AdClickListener listener, Executor executor) {
		clickListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	/**
	 * Listeners in this set implement TaskCallback's single onDone method.
	 */
	public final ListenerRegistry addTaskCallback(TaskCallback listener, Executor executor) {
		taskCallbacks.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addInternalListener(com.google.android.gms.internal.ads.g2_2 listener, Executor executor) {
		internalListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}

	public final ListenerRegistry addImpressionListener(AdImpressionListener listener, Executor executor) {
		impressionListeners.add(new ListenerPair<>(listener, executor));
		return this;
	}
}
