// Stand-in for the Google Mobile Ads SDK internal class zzafk: a metadata entry parcel (a key and a value).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzafk implements Parcelable {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<zzafk> CREATOR = new app.ads.AfkParcelCreator();

	public final String a;
	public final String b;

	public zzafk(String key, String value) {
		a = key;
		b = value;
	}

	public zzafk(Parcel in) {
		a = in.readString();
		b = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(a);
		out.writeString(b);
	}
}
