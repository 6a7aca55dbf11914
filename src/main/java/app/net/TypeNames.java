/*
 * Appends the simple name, openChar, the simple name again and closeChar, then returns all builder
 * text; String with "<" and ">" on an empty builder gives "String<String>".
 */
package app.net;

public final class TypeNames {

    public static String appendSimpleNames(Class type, StringBuilder sb, String openChar, String closeChar) {
        sb.append(type.getSimpleName())
                .append(openChar)
                .append(type.getSimpleName())
                .append(closeChar);
        return sb.toString();
    }
}
