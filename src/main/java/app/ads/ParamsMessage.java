/*
 * Keeps one shared default instance and registers it with LiteMessage during class initialization,
 * before getDefaultInstance can hand it out.
 */
package app.ads;

public final class ParamsMessage extends LiteMessage<ParamsMessage, ParamsBuilder> {
	private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();

	static {
		LiteMessage.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
	}

	public static ParamsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
