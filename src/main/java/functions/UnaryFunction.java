/*
 * Generic interface whose invoke maps a P argument to an R result.
 */
package functions;

/** A function of one parameter. */
public interface UnaryFunction<P, R> {
    R invoke(P p);
}
