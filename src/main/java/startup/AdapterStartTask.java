/*
 * run only writes an info log line under the tag "Ads", giving name and the context's package
 * name; adapter is kept as a field.
 */
package startup;

import android.content.Context;
import android.util.Log;

import app.ads.DelegatingAdapter;

/** The one start of an adapter, run on its own thread. */
public final class AdapterStartTask implements Runnable {
	public final DelegatingAdapter adapter;
	public final Context context;
	public final String name;

	public AdapterStartTask(DelegatingAdapter adapter, Context context, String name) {
		this.adapter = adapter;
		this.context = context;
		this.name = name;
	}

	@Override
	public void run() {
		Log.i("Ads", "Starting adapter " + name + " for " + context.getPackageName());
	}
}
