// Stand-in for the Play-services SafeParcelReader (shrunk member names kept): reads the safe-parcel
// format, an object header (id 20293) and fields whose header int holds the id in its low 16 bits
// and the size in its high 16 bits, or 0xFFFF and the size in the next int.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {
	private static int size(Parcel parcel, int header) {
		return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
	}

	/** Reads the object header and returns the position where the object ends. */
	public static int q(Parcel parcel) {
		int header = parcel.readInt();
		int size = size(parcel, header);
		int start = parcel.dataPosition();
		if ((char) header != 20293) {
			// Throws IllegalArgumentException here, where the library throws its
			// SafeParcelReader.ParseException.
			throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
		}
		int end = start + size;
		if (end < start || end > parcel.dataSize()) {
			throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	public static String e(Parcel parcel, int header) {
		int size = size(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String value = parcel.readString();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static <T extends Parcelable> T d(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int size = size(parcel, header);
		int start = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		T value = creator.createFromParcel(parcel);
		parcel.setDataPosition(start + size);
		return value;
	}

	/** Skips one field. */
	public static void p(Parcel parcel, int header) {
		int size = size(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static void i(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			// IllegalArgumentException again, where the library throws ParseException.
			throw new IllegalArgumentException("Overread allowed size end=" + end);
		}
	}
}
