/*
 * A report request message holding a package name, an SDK level and one nested ReportEvent, each
 * written through a static setter on a given instance.
 */
package app.ads;

public final class ReportRequest extends LiteMessage<ReportRequest, MessageBuilder> {
	private static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();

	static {
		LiteMessage.registerDefaultInstance(ReportRequest.class, DEFAULT_INSTANCE);
	}

	public static ReportRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * packageName starts empty, sdkVersion starts at 0 until applyDefaults runs, and event stays
	 * null until setEvent is called.
	 */
	public String packageName = "";
	public int sdkVersion;
	public ReportEvent event;

	public static MessageBuilder newBuilder() {
		return new MessageBuilder(DEFAULT_INSTANCE);
	}

	public static void setPackageName(ReportRequest self, String packageName) {
		self.packageName = java.util.Objects.requireNonNull(packageName);
	}

	/** Fills the fields every report carries: the Android version. */
	public static void applyDefaults(ReportRequest self) {
		self.sdkVersion = android.os.Build.VERSION.SDK_INT;
	}

	public static void setEvent(ReportRequest self, ReportEvent event) {
		// Null is rejected with NullPointerException, so this setter cannot store a null event.
		self.event = java.util.Objects.requireNonNull(event);
	}
}
