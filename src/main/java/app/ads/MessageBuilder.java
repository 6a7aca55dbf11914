/*
 * Lets ReportEvent and ReportRequest start builders from their default instances.
 */
package app.ads;

/** The builder of a message that has no builder class of its own. */
@SuppressWarnings("rawtypes")
public final class MessageBuilder extends LiteBuilder {
	public MessageBuilder(LiteMessage<?, ?> defaultInstance) {
		super(defaultInstance);
	}
}
