// Stand-in for the Google Mobile Ads SDK internal class zzbdd: an ad size parcel (width, height).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbdd implements Parcelable {
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<zzbdd> CREATOR = new Parcelable.Creator<zzbdd>() {
		@Override
		public zzbdd createFromParcel(Parcel in) {
			return new zzbdd(in.readInt(), in.readInt());
		}

		@Override
		public zzbdd[] newArray(int size) {
			return new zzbdd[size];
		}
	};

	public final int a;
	public final int b;

	public zzbdd(int width, int height) {
		a = width;
		b = height;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(a);
		out.writeInt(b);
	}
}
