/*
 * Starts from a mutable copy made from the default instance. build marks the builder as built and
 * returns the current instance itself, not a copy.
 */
package app.ads;

/**
 * Builder of a lite message: it writes into its own instance, and after build() the next write
 * first takes a copy, so a built message never changes.
 */
public abstract class LiteBuilder<M, B> {
	public final M defaultInstance;
	public M instance;
	public boolean isBuilt;

	@SuppressWarnings("unchecked")
	protected LiteBuilder(LiteMessage<?, ?> defaultInstance) {
		this.defaultInstance = (M) defaultInstance;
		this.instance = (M) defaultInstance.newMutableInstance();
	}

	@SuppressWarnings("unchecked")
	public final void copyOnWrite() {
		// Writes after this go to a fresh copy made by a field-wise merge, so the earlier instance
		// keeps its values.
		LiteMessage<?, ?> copy = (LiteMessage<?, ?>) ((LiteMessage<?, ?>) instance).newMutableInstance();
		copy.mergeFrom(instance);
		instance = (M) copy;
	}

	public final M build() {
		isBuilt = true;
		return instance;
	}
}
