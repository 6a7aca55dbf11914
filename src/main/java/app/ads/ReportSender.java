/*
 * Builds a report request that holds the app's package name and one named event, then starts a new
 * ReportTask that connects its client. Each sendReport call makes fresh builders and a fresh task,
 * so nothing is shared between reports except the context and looper.
 */
package app.ads;

import android.content.Context;
import android.os.Looper;

public final class ReportSender {

  public final Context context;
  public final Looper looper;

  public final void sendReport(final String eventName) {
    // Before each write the builder is given its own copy of a message that was already built.
    final MessageBuilder requestBuilder = ReportRequest.newBuilder();
    final String packageName = this.context.getPackageName();
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ReportRequest.setPackageName((ReportRequest) requestBuilder.instance, packageName);
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ReportRequest.applyDefaults((ReportRequest) requestBuilder.instance);
    final MessageBuilder eventBuilder = ReportEvent.newBuilder();
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    // The event gets its name and type on its own builder and is fully built before being set on
    // the request.
    ReportEvent.setName((ReportEvent) eventBuilder.instance, eventName);
    if (eventBuilder.isBuilt) {
      eventBuilder.copyOnWrite();
      eventBuilder.isBuilt = false;
    }
    ReportEvent.setType((ReportEvent) eventBuilder.instance, 2);
    if (requestBuilder.isBuilt) {
      requestBuilder.copyOnWrite();
      requestBuilder.isBuilt = false;
    }
    ReportRequest.setEvent((ReportRequest) requestBuilder.instance, (ReportEvent) eventBuilder.build());
    final ReportRequest report = (ReportRequest) requestBuilder.build();

    final ReportTask task = new ReportTask(context, looper, report);
    // started is checked and set under task.lock, so connect runs at most once for this task among
    // callers that take the same lock.
    synchronized (task.lock) {
      if (!task.started) {
        task.started = true;
        task.client.connect();
      }
    }
  }

  public ReportSender(Context context, Looper looper) {
    this.context = context;
    this.looper = looper;
  }
}
