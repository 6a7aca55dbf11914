/*
 * Keeps one shared default instance and registers it with LiteMessage during class initialization,
 * before getDefaultInstance can hand it out.
 */
package app.ads;

public final class OptionsMessage extends LiteMessage<OptionsMessage, OptionsBuilder> {
	private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

	static {
		LiteMessage.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
	}

	public static OptionsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
