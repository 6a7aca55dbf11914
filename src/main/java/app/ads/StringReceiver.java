/*
 * Callback that accepts one string value.
 */
package app.ads;

public interface StringReceiver {
	void receive(String value);
}
