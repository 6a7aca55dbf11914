/*
 * Returns an object from get; its type is not fixed here.
 */
package app.ads;

public interface ComponentFactory {
	Object get();
}
