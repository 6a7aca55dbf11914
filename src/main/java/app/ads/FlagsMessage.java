/*
 * A lite message holding a list of FlagEntry. Static helpers add entries to a given message's list
 * or clear it.
 */
package app.ads;

public final class FlagsMessage extends LiteMessage<FlagsMessage, FlagsBuilder> {
	private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();

	static {
		LiteMessage.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
	}

	public static FlagsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Copying through mergeFrom puts a new ArrayList in the copy, so two messages never share this
	 * list.
	 */
	public java.util.List<FlagEntry> entries = new java.util.ArrayList<>();

	public static void addEntry(FlagsMessage self, FlagEntry entry) {
		self.entries.add(entry);
	}

	public static void clearOptions(FlagsMessage self) {
		self.entries.clear();
	}
}
