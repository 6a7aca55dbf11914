/*
 * Collects Bindables in a builder, then freezes them into a session whose list can't be changed.
 */
package binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The bindables of one session, gathered by its builder. */
public final class BindingSession {
	public final List<Bindable> bound;

	BindingSession(List<Bindable> bound) {
		// The builder's list is copied before wrapping, so bind calls after build() leave this
		// session's list as it was.
		this.bound = Collections.unmodifiableList(new ArrayList<>(bound));
	}

	public static final class Builder {
		private final List<Bindable> bound = new ArrayList<>();

		/**
		 * Duplicates and nulls are kept, in call order; the builder is returned for chaining.
		 */
		public Builder bind(Bindable bindable) {
			bound.add(bindable);
			return this;
		}

		public BindingSession build() {
			return new BindingSession(bound);
		}
	}
}
