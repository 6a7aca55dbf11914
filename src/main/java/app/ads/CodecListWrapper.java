/*
 * Codec source that reads codec counts and codec info from the platform MediaCodecList and gives
 * fixed answers to feature checks.
 */
package app.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListWrapper implements CodecListSource {
	@Override
	public final int getCodecCount() {
		return MediaCodecList.getCodecCount();
	}

	@Override
	public final MediaCodecInfo getCodecInfo(int index) {
		return MediaCodecList.getCodecInfoAt(index);
	}

	/**
	 * True only for the secure-playback feature together with video/avc; the capabilities argument
	 * is ignored.
	 */
	@Override
	public final boolean isSecurePlaybackSupported(String featureName, String mimeType,
	                                               MediaCodecInfo.CodecCapabilities capabilities) {
		return "secure-playback".equals(featureName) && "video/avc".equals(mimeType);
	}

	/**
	 * Returns false for every argument, and isSoftwareOnly likewise always reports false.
	 */
	@Override
	public final boolean isFormatSupported(String featureName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
		return false;
	}

	@Override
	public final boolean isSoftwareOnly() {
		return false;
	}
}
