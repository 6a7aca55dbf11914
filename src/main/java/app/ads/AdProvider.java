/*
 * Holds one mutable CompletionHandler, which stays null until something assigns it.
 */
package app.ads;

public final class AdProvider {
	public CompletionHandler completionHandler;
}
