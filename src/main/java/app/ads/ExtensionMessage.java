/*
 * The default instance is registered when the class initializes, so LiteMessage's dynamicMethod(6)
 * can return it. getDefaultInstance returns that same object.
 */
package app.ads;

public  class ExtensionMessage extends LiteMessage<ExtensionMessage, ExtensionBuilder> {
	private static final ExtensionMessage DEFAULT_INSTANCE = new ExtensionMessage();

	static {
		LiteMessage.registerDefaultInstance(ExtensionMessage.class, DEFAULT_INSTANCE);
	}

	public static ExtensionMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
