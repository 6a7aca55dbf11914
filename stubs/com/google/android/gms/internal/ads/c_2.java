// Stand-in for the Google Mobile Ads SDK internal class c_2 (shrunk name kept): a not-null check.
package com.google.android.gms.internal.ads;

public final class c_2 {
	public static <T> T e(T value) {
		if (value == null) {
			throw new NullPointerException();
		}
		return value;
	}
}
