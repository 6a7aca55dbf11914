/*
 * Holds a string and returns it unchanged from asString, null included.
 */
package values;

public class StringValue extends Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }
}
