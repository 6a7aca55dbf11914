package app.ads;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import media.LoadErrorRunnable;
import media.UpstreamDiscardedRunnable;

/**
 * Dispatches media load events to the registered listeners, each on its own handler.
 */
public /*final*/ class MediaEventDispatcher {

  /** The window index in the timeline that the dispatched events belong to. */
  public final int windowIndex;

  /** The media period the events belong to, or {@code null} if they are not tied to one. */
  public final MediaPeriodRef mediaPeriodId;

  /**
   * Each loop walks a snapshot of this copy-on-write list, so adding or removing listeners during
   * dispatch neither throws nor changes the running loop. Copies made below share this same list.
   */
  public final CopyOnWriteArrayList<ListenerAndHandler> listeners;

  /** Creates an instance with no listeners. */
  public MediaEventDispatcher(int variant) {
    // Any variant other than 1 is passed on as 0.
    this(/* listeners= */ new CopyOnWriteArrayList<>(),
        /* windowIndex= */ 0,
        /* mediaPeriodId= */ null,
        variant != 1 ? 0 : 1);
  }

  public MediaEventDispatcher(
      CopyOnWriteArrayList<ListenerAndHandler> listeners,
      int windowIndex,
      MediaPeriodRef mediaPeriodId,
      int variant) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
  }

  /**
   * Creates a view of the event dispatcher with the provided window index and media period.
   *
   * @param windowIndex The window index in the timeline that the events belong to.
   * @param mediaPeriodId The media period, or {@code null} if the created view is not associated to
   *     a specific media period.
   * @return A view of the event dispatcher sharing the same listeners.
   */
  public MediaEventDispatcher copyWithWindow(
      int windowIndex, MediaPeriodRef mediaPeriodId) {
    return new MediaEventDispatcher(listeners, windowIndex, mediaPeriodId, 0);
  }
  /**
   * Creates a view of the event dispatcher with the provided window index and media period.
   *
   * @param windowIndex The window index in the timeline that the events belong to.
   * @param mediaPeriodId The media period, or {@code null} if the created view is not associated to
   *     a specific media period.
   * @return A view of the event dispatcher sharing the same listeners.
   */
  public MediaEventDispatcher copyWithMediaPeriod(
      int windowIndex, MediaPeriodRef mediaPeriodId) {
    // Same as copyWithWindow except that the variant is 1.
    return new MediaEventDispatcher(listeners, windowIndex, mediaPeriodId, 1);
  }

  // Event dispatching helper methods.

  public void notifyLoadStarted(LoadInfo loadEventInfo,
      EventData mediaLoadData) {
    // Each listener's call goes through its own handler via postOrRun. The last argument 0 marks a
    // load start; 1 marks completion and 2 cancellation.
    for (ListenerAndHandler handlerAndListener : listeners) {
      MediaEventListener listener = handlerAndListener.listener;
      MediaUtil.postOrRun(
          handlerAndListener.handler,
          new LoadEventRunnable(this, listener, loadEventInfo, mediaLoadData,
              0));
    }
  }

  public void notifyLoadCompleted(LoadInfo loadEventInfo,
      EventData mediaLoadData) {
    for (ListenerAndHandler handlerAndListener : listeners) {
      MediaEventListener listener = handlerAndListener.listener;
      MediaUtil.postOrRun(
          handlerAndListener.handler,
          new LoadEventRunnable(this, listener, loadEventInfo, mediaLoadData,
              1));
    }
  }

  public void notifyLoadCanceled(LoadInfo loadEventInfo,
      EventData mediaLoadData) {
    for (ListenerAndHandler handlerAndListener : listeners) {
      MediaEventListener listener = handlerAndListener.listener;
      MediaUtil.postOrRun(
          handlerAndListener.handler,
          new LoadEventRunnable(this, listener, loadEventInfo, mediaLoadData,
              2));
    }
  }

  /**
   * Every listener receives the exception along with whether the load was canceled.
   */
  public void notifyLoadError(
      LoadInfo loadEventInfo,
      EventData mediaLoadData,
      IOException error,
      boolean wasCanceled) {
    for (ListenerAndHandler handlerAndListener : listeners) {
      MediaEventListener listener = handlerAndListener.listener;
      MediaUtil.postOrRun(
          handlerAndListener.handler,
          new LoadErrorRunnable(
              this, listener, loadEventInfo, mediaLoadData, error, wasCanceled));
    }
  }

  public void notifyUpstreamDiscarded(EventData mediaLoadData) {
    for (ListenerAndHandler handlerAndListener : listeners) {
      MediaEventListener listener = handlerAndListener.listener;
      MediaUtil.postOrRun(handlerAndListener.handler,
          new UpstreamDiscardedRunnable(this, listener, mediaLoadData));
    }
  }

  public static final long usToMs(long timeUs) {
    long timeMs = TimeConversions.toMillis(timeUs);
    return timeMs == -9223372036854775807L ? -9223372036854775807L
        : timeMs;
  }
}
