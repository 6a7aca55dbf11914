/*
 * Builder that starts from KeyMessage's default when type is 1 and from ExtensionMessage's default
 * otherwise.
 */
package app.ads;

public final class ExtensionBuilder extends LiteBuilder<ExtensionMessage, ExtensionBuilder> {
	public ExtensionBuilder(int type) {
		super(type != 1 ? ExtensionMessage.getDefaultInstance() : KeyMessage.getDefaultInstance());
	}
}
