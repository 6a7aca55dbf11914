/*
 * Each method builds a new TypeToken for the given type and returns one view of it.
 */
package types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Type helpers; Gson's TypeToken does the work. */
public final class TypeUtils {

    /** The type in Gson's own serializable form, equal to any other form of it. */
    public static Type canonicalize(Type type) {
        return TypeToken.get(type).getType();
    }

    public static Class<?> getRawType(Type type) {
        return TypeToken.get(type).getRawType();
    }

    public static boolean equals(Type a, Type b) {
        // The comparison goes through TypeToken.equals, so two distinct Type objects for the same
        // type compare true.
        return TypeToken.get(a).equals(TypeToken.get(b));
    }

    public static String typeToString(Type type) {
        return TypeToken.get(type).toString();
    }
}
