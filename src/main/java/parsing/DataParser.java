/*
 * Declares only an empty nested Callback type with no methods.
 */
package parsing;

public interface DataParser {
	interface Callback {
	}
}
