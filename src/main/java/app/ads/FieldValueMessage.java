/*
 * Registers its own default instance under its own class, apart from FieldMessage's.
 */
package app.ads;

public final class FieldValueMessage extends FieldMessage {
	private static final FieldValueMessage DEFAULT_INSTANCE = new FieldValueMessage();

	static {
		LiteMessage.registerDefaultInstance(FieldValueMessage.class, DEFAULT_INSTANCE);
	}

	public static FieldValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
