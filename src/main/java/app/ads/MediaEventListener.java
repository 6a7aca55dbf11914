/*
 * Receives load lifecycle events and upstream discards for one window index and media period.
 * LoadEventRunnable calls the started, completed and canceled methods, passing loadInfo and data
 * through unchanged.
 */
package app.ads;

import java.io.IOException;

public interface MediaEventListener {
	void onLoadStarted(int windowIndex, MediaPeriodRef mediaPeriodId, LoadInfo loadInfo, EventData data);

	void onLoadCompleted(int windowIndex, MediaPeriodRef mediaPeriodId, LoadInfo loadInfo, EventData data);

	void onLoadCanceled(int windowIndex, MediaPeriodRef mediaPeriodId, LoadInfo loadInfo, EventData data);

	void onLoadError(int windowIndex, MediaPeriodRef mediaPeriodId, LoadInfo loadInfo, EventData data,
	                 IOException error, boolean wasCanceled);

	void onUpstreamDiscarded(int windowIndex, MediaPeriodRef mediaPeriodId, EventData data);
}
