/*
 * Creates an instance reflectively. Any reflective failure, including a missing or inaccessible
 * constructor, is rethrown as IllegalStateException.
 */
package app.ads;

public final class RegistryLoader {
	/** Creates a new, full instance of the given registry class through its no-arg constructor. */
	public static <T> T load(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
