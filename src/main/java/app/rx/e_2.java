package app.rx;

/** The single-value Observable under its shrunk name; the operators and requests are of this type. */
public abstract class e_2<T> extends nc.e_2<T> {
}
