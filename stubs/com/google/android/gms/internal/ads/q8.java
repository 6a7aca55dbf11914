// Stand-in for the Google Mobile Ads SDK internal class q8 (shrunk name kept): calls a listener held in a slot, if any, and logs a remote failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.EventDispatcher;
import logging.AdLog;

public final class q8 {
	public static <T> void f(AtomicReference<T> slot, EventDispatcher<? super T> call) {
		T listener = slot.get();
		if (listener == null) {
			return;
		}
		try {
			call.dispatchEvent(listener);
		} catch (RemoteException e) {
			AdLog.logError("#007 Could not call remote method.", e);
		} catch (NullPointerException e) {
			AdLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
		}
	}
}
