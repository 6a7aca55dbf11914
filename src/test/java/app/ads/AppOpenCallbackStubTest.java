/*
 * Drives an AppOpenCallbackAdapter with raw Binder transactions and checks that each transaction
 * code reaches the matching method of the wrapped full-screen content callback. The anonymous
 * callback records each call as a string in order. The final list is compared as a whole, so both
 * order and count matter.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenCallbackStubTest {
	private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback";

	@Test
	public void transactionsReachTheAppsFullScreenCallback() throws Exception {
		List<String> calls = new ArrayList<>();
		AppOpenCallbackAdapter binder = new AppOpenCallbackAdapter(new appopen.ContentCallback() {
			public void d() {
				calls.add("shown");
			}

			public void a() {
				calls.add("dismissed");
			}

			public void b(b5.a_2 error) {
				calls.add("failed " + error.a + " " + error.b);
			}

			public void c() {
				calls.add("impression");
			}
		});
		// Codes 1 to 5 each start with the interface token. Five codes yield four recorded calls,
		// so one of them reaches no recorded callback.
		for (int code = 1; code <= 5; code++) {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			data.writeInterfaceToken(DESCRIPTOR);
			// Only code 3 carries a payload: a marker int of 1, then a parcelled zzbcr. That error
			// reaches the callback as "failed 4 expired".
			if (code == 3) {
				data.writeInt(1);
				new zzbcr(4, "expired").writeToParcel(data, 0);
			}
			binder.transact(code, data, reply, 0);
			reply.setDataPosition(0);
			// readException throws if the adapter wrote an exception into the reply. Each
			// transaction must therefore leave a reply with no exception header.
			reply.readException();
		}
		assertEquals(List.of("shown", "dismissed", "failed 4 expired", "impression"), calls);
		Parcel unknown = Parcel.obtain();
		unknown.writeInterfaceToken(DESCRIPTOR);
		// Code 6 is outside the handled range, so transact returns false instead of dispatching.
		assertFalse(binder.transact(6, unknown, Parcel.obtain(), 0));
	}
}
