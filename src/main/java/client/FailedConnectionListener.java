/*
 * Declares an empty listener type with no callback methods.
 */
package client;

public interface FailedConnectionListener {
}
