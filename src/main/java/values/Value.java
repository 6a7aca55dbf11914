/*
 * Holds the shared constants. TRUE and FALSE are BooleanValue instances, while UNDEFINED and NULL
 * are field-less anonymous subclasses without equals, so they are told apart by identity or by
 * asString.
 */
package values;

/** A script value; asString gives its text as the script sees it. */
public abstract class Value {
    public static final Value TRUE = new BooleanValue(true);
    public static final Value FALSE = new BooleanValue(false);
    public static final Value UNDEFINED = new Value() {
        @Override
        public String asString() {
            return "undefined";
        }
    };
    public static final Value NULL = new Value() {
        @Override
        public String asString() {
            return "null";
        }
    };
    public static final Value EMPTY_STRING = new StringValue("");

    public abstract String asString();
}
