/*
 * A message type with no fields. Its class initializer registers the shared default instance with
 * LiteMessage.
 */
package app.ads;

public  class FieldMessage extends LiteMessage<FieldMessage, FieldBuilder> {
	private static final FieldMessage DEFAULT_INSTANCE = new FieldMessage();

	static {
		LiteMessage.registerDefaultInstance(FieldMessage.class, DEFAULT_INSTANCE);
	}

	public static FieldMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
