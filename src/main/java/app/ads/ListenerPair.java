/*
 * A generic pair of a listener and an executor, both final and set once.
 */
package app.ads;

import java.util.concurrent.Executor;

/** A listener and the executor its calls run on. */
public final class ListenerPair<T> {
	public final T listener;
	public final Executor executor;

	public ListenerPair(T listener, Executor executor) {
		this.listener = listener;
		this.executor = executor;
	}
}
