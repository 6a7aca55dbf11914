/*
 * Evaluates a Value against one fixed Environment: a CallValue becomes a function call by name,
 * and anything else comes back unchanged.
 */
package eval;

import app.script.ScriptUtilsKt;
import values.CallValue;
import values.Environment;
import values.StringValue;
import values.Value;

/** Evaluates script values against one scope. */
public class Evaluator {
    public final Environment scope;

    public Evaluator(Environment scope) {
        this.scope = scope;
    }

    /** A call is made by name against the scope; any other value stands for itself. */
    public Value evaluate(Value value) {
        if (value instanceof CallValue) {
            CallValue call = (CallValue) value;
            // This evaluator is passed along with the raw arguments; nothing here evaluates the
            // arguments first.
            return ScriptUtilsKt.callFunction(scope, new StringValue(call.functionName), this, call.arguments);
        }
        return value;
    }
}
