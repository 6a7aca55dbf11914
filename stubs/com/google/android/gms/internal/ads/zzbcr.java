// Stand-in for the Google Mobile Ads SDK internal class zzbcr (shrunk name kept): an ad error parcel (code q, message).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbcr implements Parcelable {
	public static final Parcelable.Creator<zzbcr> CREATOR = new Parcelable.Creator<zzbcr>() {
		@Override
		public zzbcr createFromParcel(Parcel in) {
			return new zzbcr(in.readInt(), in.readString());
		}

		@Override
		public zzbcr[] newArray(int size) {
			return new zzbcr[size];
		}
	};

	public final int q;
	public final String r;

	public zzbcr(int code, String message) {
		q = code;
		r = message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(q);
		out.writeString(r);
	}
}
