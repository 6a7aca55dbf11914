/*
 * Lite message holding a flags int, an optional settings submessage and a byte payload, with a
 * shared default instance registered at class load. newBuilder and parseFrom both start from that
 * default. LiteMessage calls dynamicMethod for each per-type operation.
 */
package app.ads;

import java.util.Objects;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessageBuilder> implements MessageView {
	private static final ProtoMessage DEFAULT_INSTANCE;

	static {
		ProtoMessage defaultInstance = new ProtoMessage();
		DEFAULT_INSTANCE = defaultInstance;
		LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
	}

	// Field names are looked up by name by the message schema.
	private int zzb;
	private SettingsMessage zze;
	private ByteValue zzf = ByteValue.EMPTY;

	public static ProtoMessageBuilder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static ProtoMessage parseFrom(ByteValue data, ExtensionRegistry extRegistry) {
		return LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extRegistry);
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
		// Subtracting 1 maps methodToInvoke 1 to case 0, which returns 1 as a byte. Value 3 gives
		// schema info, 4 a new empty message, 5 a new builder and 6 the default; 2 and any
		// unlisted value return null.
		switch (methodToInvoke - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new SchemaInfo(
						DEFAULT_INSTANCE,
						"",
						new Object[]{"", "", ""});
			case 3:
				return new ProtoMessage();
			case 4:
				return new ProtoMessageBuilder(null);
			case 5:
				return DEFAULT_INSTANCE;
		}
		return null;
	}

	public final int getFlags() {
		return zzb;
	}

	public final ByteValue getPayload() {
		return zzf;
	}

	/**
	 * An unset settings field reads as SettingsMessage's default, so this never returns null.
	 */
	public final SettingsMessage getSettings() {
		return this.zze == null ? SettingsMessage.getDefaultInstance() : this.zze;
	}

	public static ProtoMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ProtoMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public static void setSettings(ProtoMessage self, SettingsMessage value) {
		Objects.requireNonNull(value);
		self.zze = value;
	}

	public static void clearFlags(ProtoMessage self) {
		self.zzb = 0;
	}

	public static void setPayload(ProtoMessage self, ByteValue value) {
		self.zzf = value;
	}
}
