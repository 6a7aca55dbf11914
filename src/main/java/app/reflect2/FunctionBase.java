/*
 * Lets a caller ask a function object for its parameter count through getArity.
 */
package app.reflect2;

/** A function object that knows how many parameters it takes. */
public interface FunctionBase {
    int getArity();
}
