/*
 * Holds only a public, mutable video controller field and has no behaviour.
 */
package overlay;

import com.google.android.gms.internal.ads.u1_2;

public final class AdOverlay {
	public u1_2 videoController;
}
