/*
 * Registers its single default instance with LiteMessage during class initialization;
 * getDefaultInstance always returns that same object.
 */
package app.ads;

public final class SettingsMessage extends LiteMessage<SettingsMessage, MessageBuilder> {
	private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

	static {
		LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
	}

	public static SettingsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
