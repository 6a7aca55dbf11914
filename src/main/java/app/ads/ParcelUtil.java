/*
 * Reads an optional Parcelable. A zero flag yields null without reading further; any other int
 * hands the parcel to the creator.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
	/** Reads an object written with writeTypedObject: a presence int, then the object. */
	public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}
}
