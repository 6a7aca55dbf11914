// Stand-in for the Google Mobile Ads SDK internal class zzaav: the metadata entries of a stream.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzaav {
	public final List<zzabx> a;

	public zzaav(List<zzabx> entries) {
		a = Collections.unmodifiableList(new ArrayList<>(entries));
	}
}
