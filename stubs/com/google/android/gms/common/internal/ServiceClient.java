// Stand-in for a Play-services service client (there is no Play-services service on this machine):
// connect() delivers the client's request on its looper, into the list of delivered requests.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceClient {
	public static final List<Object> delivered = new CopyOnWriteArrayList<>();

	public final Context context;
	public final Handler handler;
	public final Object request;

	public ServiceClient(Context context, Looper looper, Object request) {
		this.context = context;
		this.handler = new Handler(looper);
		this.request = request;
	}

	public void connect() {
		handler.post(() -> delivered.add(request));
	}
}
