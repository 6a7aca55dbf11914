/*
 * Joins a prefix with a Type's toString; for String.class the prefix is followed by "class
 * java.lang.String".
 */
package app.net;

import java.lang.reflect.Type;

public final class TypeStrings {

    public static String concatType(String s, Type type) {
        return s + type;
    }
}
