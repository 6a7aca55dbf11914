/*
 * Receives timing events that carry a start time and, in one method, a trace type.
 */
package app.ads;

public interface TimingReporter {
	void reportTiming(int event, long startMs, String traceType);

	void reportDuration(int event, long startMs);
}
