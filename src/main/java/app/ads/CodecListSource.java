/*
 * Indexes MediaCodecInfo entries and checks codec capabilities against a feature name and MIME
 * type, and reports whether the codec is software-only.
 */
package app.ads;

import android.media.MediaCodecInfo;

public interface CodecListSource {
	int getCodecCount();

	MediaCodecInfo getCodecInfo(int index);

	boolean isSecurePlaybackSupported(String featureName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

	boolean isFormatSupported(String featureName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

	boolean isSoftwareOnly();
}
