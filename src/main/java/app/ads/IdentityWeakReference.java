/*
 * Weak reference to a Throwable that compares by referent identity. Its hash is fixed at
 * construction, so it stays findable in hash collections after the referent is collected.
 */
package app.ads;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
	/**
	 * 'hashCode' of the original reference to preserve it in case the original referent object has been gc'ed.
	 */
	public final int identityHash;

	public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
		super(referent, queue);
		this.identityHash = System.identityHashCode(Objects.requireNonNull(referent, "The referent cannot be null"));
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null || other.getClass() != IdentityWeakReference.class) {
			return false;
		}
		if (this == other) {
			return true;
		}
		IdentityWeakReference otherRef = (IdentityWeakReference) other;
		// Once both referents are cleared, get returns null for each, so two cleared references
		// with the same hash compare equal.
		return identityHash == otherRef.identityHash && get() == otherRef.get();
	}

	@Override
	public final int hashCode() {
		return identityHash;
	}
}
