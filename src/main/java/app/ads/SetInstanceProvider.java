/*
 * Each get builds a fresh LinkedHashSet that callers may change freely. Duplicates collapse and
 * first-seen order is kept.
 */
package app.ads;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Provides a new set of the given elements on each call. */
public final class SetInstanceProvider<T> implements InstanceProvider<Set<T>> {
	public final T[] elements;

	@SafeVarargs
	public SetInstanceProvider(T... elements) {
		this.elements = elements;
	}

	public final Set<T> get() {
		return new LinkedHashSet<>(Arrays.asList(elements));
	}
}
