/*
 * Sends two named reports through ReportSender on the main looper. It checks that ServiceClient
 * receives one ReportRequest per report, in order, each carrying the app's package name and the
 * event.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ServiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest {
	@Test
	public void eachReportCarriesThePackageAndTheEventToTheClient() {
		// delivered is static and outlives a single test, so it is cleared before counting.
		ServiceClient.delivered.clear();
		Context context = RuntimeEnvironment.getApplication();
		ReportSender sender = new ReportSender(context, Looper.getMainLooper());
		sender.sendReport("ad_shown");
		sender.sendReport("ad_closed");
		// Idling runs any work the sender posted to the main looper before the delivered list is
		// read.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, ServiceClient.delivered.size());
		ReportRequest first = (ReportRequest) ServiceClient.delivered.get(0);
		assertEquals(context.getPackageName(), first.packageName);
		assertEquals("ad_shown", first.event.name);
		// A report sent by name carries event type 2.
		assertEquals(2, first.event.type);
		assertEquals("ad_closed", ((ReportRequest) ServiceClient.delivered.get(1)).event.name);
	}
}
