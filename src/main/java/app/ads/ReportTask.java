/*
 * Pairs a report's ServiceClient, built once from a context, a looper and a request, with a lock
 * and a started flag for the code that drives it; started begins false.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ServiceClient;

/** One report and the Play-services client that delivers it once connected. */
public final class ReportTask {
	public final Object lock = new Object();
	public boolean started;
	public final ServiceClient client;

	public ReportTask(Context context, Looper looper, ReportRequest request) {
		client = new ServiceClient(context, looper, request);
	}
}
