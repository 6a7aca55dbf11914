/*
 * One callback, onAdImpression, taking nothing and returning nothing.
 */
package app.ads;

public interface AdImpressionListener {
	void onAdImpression();
}
