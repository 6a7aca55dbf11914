/*
 * Two concurrent maps keyed by event id: record overwrites the event's timing, and recordTiming
 * also stores a non-null trace.
 */
package latency;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the latest elapsed time, in milliseconds, of each event and the trace it came with. */
public final class LatencyRecorder {
	public final Map<Integer, Long> timings = new ConcurrentHashMap<>();
	public final Map<Integer, String> traces = new ConcurrentHashMap<>();

	/**
	 * request, response and extras are never read. A null trace keeps the event's earlier trace.
	 */
	public void recordTiming(int event, long elapsedMs, Object request, Object response, Object extras, String trace) {
		record(event, elapsedMs);
		if (trace != null) {
			traces.put(event, trace);
		}
	}

	public void record(int event, long elapsedMs) {
		timings.put(event, elapsedMs);
	}
}
