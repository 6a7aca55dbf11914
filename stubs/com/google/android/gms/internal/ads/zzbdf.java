// Stand-in for the Google Mobile Ads SDK internal class zzbdf (shrunk name kept): a loaded native ad.
package com.google.android.gms.internal.ads;

public final class zzbdf {
}
