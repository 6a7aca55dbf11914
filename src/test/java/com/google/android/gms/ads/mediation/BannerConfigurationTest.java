/*
 * Builds a c_2 with a distinct value for every argument and checks that the context, mediation
 * extras, child-directed value, request agent and watermark come back unchanged from its fields.
 */
package com.google.android.gms.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerConfigurationTest {
	@Test
	public void bannerConfigurationKeepsEveryArgumentButTheSize() {
		Context context = RuntimeEnvironment.getApplication();
		Bundle extras = new Bundle();
		Bundle network = new Bundle();
		c_2 config = new c_2(context, "{\"unit\":\"u\"}", extras, network, true, null, 1, 0, "agent",
				new b5.f_2(320, 50), "mark");
		// assertSame requires the very objects passed in, not equal copies.
		assertSame(context, config.context);
		assertSame(extras, config.mediationExtras);
		// childDirected reads 0, the eighth argument, not the 1 just before it.
		assertEquals(0, config.childDirected);
		assertEquals("agent", config.requestAgent);
		assertEquals("mark", config.watermark);
	}
}
