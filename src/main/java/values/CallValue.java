/*
 * The call is held unevaluated; asString shows only the name, so max with any arguments prints
 * "max()".
 */
package values;

import java.util.List;

/** A call of a named function with its arguments, made when it is evaluated. */
public class CallValue extends Value {
    public final String functionName;
    public final List<Value> arguments;

    public CallValue(String functionName, List<Value> arguments) {
        this.functionName = functionName;
        this.arguments = arguments;
    }

    @Override
    public String asString() {
        return functionName + "()";
    }
}
