/*
 * A Handler bound to the main looper, so posted work runs on the main thread.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread. */
public final class TaskHandler extends Handler {
	public final int kind;

	public TaskHandler(int kind) {
		super(Looper.getMainLooper());
		this.kind = kind;
	}
}
