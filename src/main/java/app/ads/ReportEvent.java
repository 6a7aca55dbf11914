/*
 * A report event message with a name and an int type, which start as empty and 0. Static setters
 * write these fields on a given instance.
 */
package app.ads;

public final class ReportEvent extends LiteMessage<ReportEvent, MessageBuilder> {
	private static final ReportEvent DEFAULT_INSTANCE = new ReportEvent();

	static {
		LiteMessage.registerDefaultInstance(ReportEvent.class, DEFAULT_INSTANCE);
	}

	public static ReportEvent getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public String name = "";
	public int type;

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(DEFAULT_INSTANCE);
	}

	public static void setName(ReportEvent self, String name) {
		// A null name throws NullPointerException and leaves the old name in place.
		self.name = java.util.Objects.requireNonNull(name);
	}

	public static void setType(ReportEvent self, int type) {
		self.type = type;
	}
}
