// Stand-in for the Google Mobile Ads SDK internal class zzacf: a metadata entry parcel (an id and its bytes).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzacf implements Parcelable {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<zzacf> CREATOR = new app.ads.AcfParcelCreator();

	public final String a;
	public final byte[] b;

	public zzacf(String id, byte[] data) {
		a = id;
		b = data;
	}

	public zzacf(Parcel in) {
		a = in.readString();
		b = in.createByteArray();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(a);
		out.writeByteArray(b);
	}
}
