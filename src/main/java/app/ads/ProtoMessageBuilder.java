/*
 * Starts building a ProtoMessage from its default instance; the constructor argument is ignored.
 */
package app.ads;

public final class ProtoMessageBuilder extends LiteBuilder<ProtoMessage, ProtoMessageBuilder> {
	public ProtoMessageBuilder(Object unused) {
		super(ProtoMessage.getDefaultInstance());
	}
}
