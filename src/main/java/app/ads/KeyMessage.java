/*
 * An ExtensionMessage subclass that registers its own default instance under KeyMessage's class.
 */
package app.ads;

public final class KeyMessage extends ExtensionMessage {
	private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();

	static {
		LiteMessage.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
	}

	public static KeyMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
