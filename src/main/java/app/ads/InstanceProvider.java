/*
 * A generic interface over T that declares no methods.
 */
package app.ads;

public interface InstanceProvider<T> {
}
