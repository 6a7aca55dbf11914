// Stand-in for the Google Mobile Ads SDK internal class zzbcy: an ad request parcel (its content URL).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbcy implements Parcelable {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<zzbcy> CREATOR = new Parcelable.Creator<zzbcy>() {
		@Override
		public zzbcy createFromParcel(Parcel in) {
			return new zzbcy(in.readString());
		}

		@Override
		public zzbcy[] newArray(int size) {
			return new zzbcy[size];
		}
	};

	public final String a;

	public zzbcy(String contentUrl) {
		a = contentUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(a);
	}
}
