/*
 * Owns one LatencyRecorder, created with the monitor and never replaced.
 */
package latency;

public final class LatencyMonitor {
	public final LatencyRecorder recorder = new LatencyRecorder();
}
