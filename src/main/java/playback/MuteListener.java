/*
 * A single callback method that receives the current mute flag.
 */
package playback;

public interface MuteListener {
	void onVideoMute(boolean muted);
}
