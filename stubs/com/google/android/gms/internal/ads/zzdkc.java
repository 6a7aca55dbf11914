// Stand-in for the Google Mobile Ads SDK internal class zzdkc: a loaded app-open ad.
package com.google.android.gms.internal.ads;

public final class zzdkc {
}
