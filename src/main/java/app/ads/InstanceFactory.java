/*
 * Supplies an instance of T through a single get method.
 */
package app.ads;

public interface InstanceFactory<T> {
	T get();
}
