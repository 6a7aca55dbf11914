/*
 * Holds extensions keyed by ExtensionKey and hands out two lazily created shared registries. The
 * plain one defaults to the empty registry, and the full one is built by RegistryLoader.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class ExtensionRegistry {
	public static volatile ExtensionRegistry instance;
	public static volatile ExtensionRegistry fullInstance;
	public static final ExtensionRegistry EMPTY_REGISTRY;

	static {
		EMPTY_REGISTRY = new ExtensionRegistry(true);
	}

	public final Map<ExtensionKey, ExtensionEntry<?, ?>> extensionsByKey;

	public ExtensionRegistry() {
		this.extensionsByKey = new HashMap<>();
	}

	/**
	 * Double-checked locking on the volatile field: the first caller stores EMPTY_REGISTRY under
	 * the lock, and later callers return without locking.
	 */
	public static ExtensionRegistry getInstance() {
		ExtensionRegistry r = instance;
		if (r == null) {
			synchronized (ExtensionRegistry.class) {
				r = instance;
				if (r == null) {
					r = EMPTY_REGISTRY;
					instance = r;
				}
			}
		}
		return r;
	}

	/**
	 * Loads the full registry at most once under the class lock and caches it in the volatile
	 * field for every later call.
	 */
	public static ExtensionRegistry getFullInstance() {
		ExtensionRegistry r = fullInstance;
		if (r != null) {
			return r;
		} else {
			synchronized (ExtensionRegistry.class) {
				r = fullInstance;
				if (r != null) {
					return r;
				} else {
					return fullInstance = RegistryLoader.load(ExtensionRegistry.class);
				}
			}
		}
	}

	/**
	 * Construct a new, empty instance.
	 */
	public ExtensionRegistry(boolean ignored) {
		// The empty map is immutable, so a registry built this way cannot gain entries.
		extensionsByKey = Collections.emptyMap();
	}
}
