/*
 * Registers one AVC decoder with Robolectric's shadow codec list. It then checks that
 * CodecListWrapper lists that codec and answers feature queries by feature name and MIME type.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class CodecListWrapperTest {
	@Test
	public void listsTheDeviceCodecsAndTellsSecurePlaybackOfAvc() {
		// The shadow list is the source the wrapper reads, so the codec is added before the
		// wrapper is built and queried.
		ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder")
				.setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
						.setMediaFormat(MediaFormat.createVideoFormat("video/avc", 64, 64)).setColorFormats(new int[]{21})
						.build()).build());
		CodecListWrapper codecs = new CodecListWrapper();
		assertEquals(1, codecs.getCodecCount());
		assertEquals("test.avc.decoder", codecs.getCodecInfo(0).getName());
		// Only the secure-playback feature with the AVC MIME answers true. A different MIME or a
		// different feature name gives false, and the third argument is null in every case.
		assertTrue(codecs.isSecurePlaybackSupported("secure-playback", "video/avc", null));
		assertFalse(codecs.isSecurePlaybackSupported("secure-playback", "video/hevc", null));
		assertFalse(codecs.isSecurePlaybackSupported("tunneled-playback", "video/avc", null));
	}
}
