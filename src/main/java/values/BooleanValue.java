/*
 * A primitive boolean is stored, so asString can only give "true" or "false".
 */
package values;

/** A boolean; null stands for a missing one and reads as false. */
public class BooleanValue extends Value {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // The null check comes first, so a null Boolean is never unboxed.
        this.value = value != null && value;
    }

    @Override
    public String asString() {
        return String.valueOf(value);
    }
}
