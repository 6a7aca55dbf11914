/*
 * fields lists a class's own instance fields, and the n-th of them takes field number n.
 * mergeFrom(Object) copies those fields, and mergeFrom(bytes) decodes varint and length-delimited
 * values into them. parseMessage creates an instance through dynamicMethod(4) and parses a
 * ByteValue into it.
 */
package app.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite protobuf messages. The schema strings of the messages are blank, so the fields
 * are taken in the order the class declares them: the n-th field has field number n.
 */
public abstract class LiteMessage<M, B> {
	/**
	 * Keyed by the exact class, since lookup uses getClass(), so each subclass must register
	 * itself.
	 */
	private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

	public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
		defaultInstances.put(type, instance);
	}

	/** 1: is initialized, 4: new mutable instance, 5: new builder, 6: default instance. */
	public Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke) {
			case 1:
				return (byte) 1;
			case 4:
				try {
					// Needs a no-argument constructor; a missing one is rethrown as
					// IllegalStateException.
					return getClass().getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			case 6:
				return defaultInstances.get(getClass());
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public final B createBuilder() {
		return (B) dynamicMethod(5, null, null);
	}

	@SuppressWarnings("unchecked")
	public final M newMutableInstance() {
		return (M) dynamicMethod(4, null, null);
	}

	static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<>();
		// Takes only the fields this class declares itself, not inherited ones, and skips static
		// and synthetic fields.
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	/** Copies every field of other into this message; lists are copied, not shared. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	final void mergeFrom(Object other) {
		try {
			for (Field field : fields(getClass())) {
				Object value = field.get(other);
				// Lists go into new ArrayLists, so the copy and the source can change their lists
				// independently. Other values, such as nested messages and ByteValue, are shared.
				field.set(this, value instanceof List ? new ArrayList((List) value) : value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends LiteMessage<?, ?>> T parseMessage(T defaultInstance, ByteValue data, ExtensionRegistry registry) {
		T message = (T) defaultInstance.dynamicMethod(4, null, null);
		message.mergeFrom(data.bytes, 0, data.bytes.length);
		return message;
	}

	/** Reads wire-format fields from bytes; unknown fields are skipped. */
	final void mergeFrom(byte[] bytes, int start, int end) {
		List<Field> fields = fields(getClass());
		int[] pos = {start};
		try {
			while (pos[0] < end) {
				// For example, tag 0x12 gives field number 2 and wire type 2, which is
				// length-delimited.
				long tag = readVarint(bytes, pos);
				int number = (int) (tag >>> 3);
				int wireType = (int) (tag & 7);
				// A number with no matching field leaves field and type null, so its value is read
				// and then dropped.
				Field field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
				Class<?> type = field == null ? null : field.getType();
				if (wireType == 0) {
					long value = readVarint(bytes, pos);
					// Varints only fill int, long or boolean fields, where any nonzero value means
					// true. Fields of other types drop the value.
					if (type == int.class) field.setInt(this, (int) value);
					else if (type == long.class) field.setLong(this, value);
					else if (type == boolean.class) field.setBoolean(this, value != 0);
				} else if (wireType == 2) {
					int length = (int) readVarint(bytes, pos);
					int from = pos[0];
					pos[0] += length;
					// Checks that the payload fits before the end of this message, not merely the
					// end of the array.
					if (pos[0] > end) throw new IllegalArgumentException("Truncated message");
					if (type == String.class) {
						field.set(this, new String(bytes, from, length, "UTF-8"));
					} else if (type == ByteValue.class) {
						byte[] value = new byte[length];
						System.arraycopy(bytes, from, value, 0, length);
						field.set(this, new ByteValue(value));
					} else if (type != null && LiteMessage.class.isAssignableFrom(type)) {
						LiteMessage<?, ?> nested = (LiteMessage<?, ?>) type.getDeclaredConstructor().newInstance();
						// A nested message is parsed over exactly its own payload range.
						nested.mergeFrom(bytes, from, pos[0]);
						field.set(this, nested);
					}
				} else if (wireType == 1 || wireType == 5) {
					// Fixed 64-bit and 32-bit values are skipped, at 8 or 4 bytes.
					pos[0] += wireType == 1 ? 8 : 4;
				} else {
					// Group wire types 3 and 4, and the values 6 and 7, are rejected.
					throw new IllegalArgumentException("Unsupported wire type " + wireType);
				}
			}
		} catch (ReflectiveOperationException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static long readVarint(byte[] bytes, int[] pos) {
		long result = 0;
		// Seven bits per byte, lowest first, for at most ten bytes. For example, AC 02 gives 0x2C
		// + (2 << 7) = 300.
		for (int shift = 0; shift < 64; shift += 7) {
			if (pos[0] >= bytes.length) throw new IllegalArgumentException("Truncated message");
			byte b = bytes[pos[0]++];
			result |= (long) (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return result;
		}
		throw new IllegalArgumentException("Malformed varint");
	}
}
