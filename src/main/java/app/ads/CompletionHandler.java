/*
 * One callback, onComplete, with no arguments and no result.
 */
package app.ads;

public interface CompletionHandler {
	void onComplete();
}
