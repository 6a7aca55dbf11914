// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.mediation.a_2 (shrunk name
// kept): the configuration a mediation adapter loads an ad with.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
	public final Context context;
	public final String serverParameters;
	public final Bundle mediationExtras;
	public final Bundle networkExtras;
	public final boolean isTesting;
	public final Location location;
	public final int gender;
	public final int childDirected;
	public final String requestAgent;
	public final String watermark;

	public a_2(Context context, String serverParameters, Bundle mediationExtras, Bundle networkExtras,
	           boolean isTesting, Location location, int gender, int childDirected, String requestAgent,
	           String watermark) {
		this.context = context;
		this.serverParameters = serverParameters;
		this.mediationExtras = mediationExtras;
		this.networkExtras = networkExtras;
		this.isTesting = isTesting;
		this.location = location;
		this.gender = gender;
		this.childDirected = childDirected;
		this.requestAgent = requestAgent;
		this.watermark = watermark;
	}
}
