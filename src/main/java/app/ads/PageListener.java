/*
 * Adds nothing to g2_2; NativeAdNotification delivers native ads to it.
 */
package app.ads;

public interface PageListener extends com.google.android.gms.internal.ads.g2_2 {
}
