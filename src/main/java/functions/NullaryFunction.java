/*
 * Generic interface whose invoke returns a value of type R.
 */
package functions;

/** A function of no parameters. */
public interface NullaryFunction<R> {
    R invoke();
}
