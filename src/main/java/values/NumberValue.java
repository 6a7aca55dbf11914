/*
 * A primitive double is stored, so a missing number and NaN cannot be told apart.
 */
package values;

/** A number; null stands for a missing one and reads as NaN. */
public class NumberValue extends Value {
    public final double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    /** Whole numbers print without a fraction, e.g. "3" and "2.5". */
    @Override
    public String asString() {
        // NaN fails the whole-number test and prints "NaN"; -0.0 casts to 0 and prints "0".
        return value == (long) value ? Long.toString((long) value) : Double.toString(value);
    }
}
