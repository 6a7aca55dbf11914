/*
 * Captures one app event and replays it: dispatchEvent calls onAppEvent with the stored event,
 * name and data. The kind value is stored but not passed to the handler.
 */
package app.ads;

import android.os.RemoteException;

public class AppEventNotification implements EventDispatcher<AppEventHandler> {
	public final AdEventInfo event;
	public final String name;
	public final String data;
	public final int kind;

	public AppEventNotification(AdEventInfo event, String name, String data, int kind) {
		this.event = event;
		this.name = name;
		this.data = data;
		this.kind = kind;
	}

	@Override
	public final void dispatchEvent(AppEventHandler listener) throws RemoteException {
		listener.onAppEvent(event, name, data);
	}
}
