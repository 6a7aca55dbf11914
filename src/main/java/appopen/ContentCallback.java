/*
 * Forwards three named calls to the inherited methods d, a and c; being final, these forwarders
 * can't be overridden.
 */
package appopen;

/**
 * The full-screen content callback of an app-open ad under the names its binder stub calls:
 * onShowed is b5.j_2's d(), onDismissed a(), onImpression c().
 */
public abstract class ContentCallback extends b5.j_2 {
	public final void onShowed() {
		d();
	}

	public final void onDismissed() {
		a();
	}

	public final void onImpression() {
		c();
	}
}
