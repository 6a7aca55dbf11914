/*
 * Subclasses supply call; asString is fixed, so every function prints as "function".
 */
package values;

import java.util.List;

import eval.Evaluator;

/** A function in scope; the program that runs scripts puts its own into the Environment. */
public abstract class FunctionValue extends Value {

    /** The arguments come unevaluated; the function evaluates those it needs with the caller. */
    public abstract Value call(Evaluator caller, List<Value> arguments);

    @Override
    public String asString() {
        return "function";
    }
}
