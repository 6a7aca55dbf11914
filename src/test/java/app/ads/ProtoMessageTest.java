/*
 * Checks three things: copy-on-write builders for the flags message, parsing of a message from
 * wire bytes that include an unknown field, and the shared registry instances.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class ProtoMessageTest {
	@Test
	public void builtMessagesAreCopiedOnTheNextWrite() {
		FlagEntry first = new FlagEntry();
		FlagsBuilder builder = new FlagsBuilder().addEntry(first);
		// build hands out the current instance, and the next write copies it first. So built keeps
		// one entry, and rebuilt keeps two even after clearOptions empties the builder.
		FlagsMessage built = builder.build();
		FlagsMessage rebuilt = builder.addEntry(new FlagEntry()).build();
		assertEquals(List.of(first), built.entries);
		assertEquals(2, rebuilt.entries.size());
		assertTrue(builder.clearOptions().build().entries.isEmpty());
		assertEquals(2, rebuilt.entries.size());
		assertTrue(FlagsMessage.getDefaultInstance().entries.isEmpty());

		// The int argument picks the message class created: 1 gives a KeyMessage and 0 an
		// ExtensionMessage.
		assertTrue(new ExtensionBuilder(1).instance instanceof KeyMessage);
		assertEquals(ExtensionMessage.class, new ExtensionBuilder(0).instance.getClass());
		assertEquals(FieldValueMessage.class, new FieldBuilder(1).build().getClass());
	}

	@Test
	public void messageIsParsedBackFromItsWireBytes() {
		// field 1 (flags) = 5, field 2 (settings) = empty message, field 7 unknown, field 3 = "hi"
		byte[] wire = {8, 5, 18, 0, 56, 1, 26, 2, 'h', 'i'};
		// The unknown field 7 must be skipped without disturbing fields 1 and 3. The zero-length
		// field 2 still yields a SettingsMessage.
		ProtoMessage message = ProtoMessage.parseFrom(new ByteValue(wire), ExtensionRegistry.getInstance());
		assertEquals(5, message.getFlags());
		assertArrayEquals(new byte[]{'h', 'i'}, message.getPayload().bytes);
		assertEquals(SettingsMessage.class, message.getSettings().getClass());
		// An unset flags field reads as 0 on the default instance.
		assertEquals(0, ProtoMessage.getDefaultInstance().getFlags());

		ProtoMessageBuilder builder = ProtoMessage.newBuilder();
		ProtoMessage.setPayload(builder.instance, new ByteValue(wire));
		// setPayload keeps the ByteValue's array as is, so the built payload holds the very same
		// array.
		assertSame(wire, builder.build().getPayload().bytes);
		// The default payload is the shared EMPTY constant, not a new empty value.
		assertSame(ByteValue.EMPTY, ProtoMessage.getDefaultInstance().getPayload());
	}

	@Test
	public void registryHasAnEmptyAndAFullInstance() {
		// getInstance returns the empty registry. getFullInstance returns one other instance and
		// returns it again on later calls.
		assertSame(ExtensionRegistry.EMPTY_REGISTRY, ExtensionRegistry.getInstance());
		ExtensionRegistry full = ExtensionRegistry.getFullInstance();
		assertNotSame(ExtensionRegistry.EMPTY_REGISTRY, full);
		assertSame(full, ExtensionRegistry.getFullInstance());
	}
}
