/*
 * Builder that starts from FieldValueMessage's default when type is 1 and from FieldMessage's
 * default otherwise.
 */
package app.ads;

public final class FieldBuilder extends LiteBuilder<FieldMessage, FieldBuilder> {
	public FieldBuilder(int type) {
		super(type != 1 ? FieldMessage.getDefaultInstance() : FieldValueMessage.getDefaultInstance());
	}
}
