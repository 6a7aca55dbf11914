/*
 * Writes entries into Parcels by hand and reads them back through their CREATORs. It covers typed
 * arrays with null slots and a config whose fields arrive in any order. The begin and end helpers
 * frame each field with a header int and a size that is filled in afterwards, so the reader can
 * skip ids it does not know.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzacf;
import com.google.android.gms.internal.ads.zzafk;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbdd;
import com.google.android.gms.internal.ads.zzcfg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
	@Test
	public void entriesAndArraysAreReadBack() {
		Parcel parcel = Parcel.obtain();
		// The null slot must read back as null. The zzafk written right after must still parse,
		// which shows the array reader consumes exactly what was written.
		parcel.writeTypedArray(new zzacf[]{new zzacf("PRIV", new byte[]{1, 2}), null}, 0);
		new zzafk("key", "value").writeToParcel(parcel, 0);
		parcel.setDataPosition(0);

		zzacf[] entries = parcel.createTypedArray(zzacf.CREATOR);
		assertEquals("PRIV", entries[0].a);
		assertArrayEquals(new byte[]{1, 2}, entries[0].b);
		assertNull(entries[1]);
		zzafk pair = zzafk.CREATOR.createFromParcel(parcel);
		assertEquals("value", pair.b);
		assertEquals(3, new AfkParcelCreator().newArray(3).length);
		parcel.recycle();
	}

	@Test
	public void configIsReadInAnyFieldOrderAndUnknownIdsAreSkipped() {
		Parcel parcel = Parcel.obtain();
		// Outer header: its size spans every field written until end(parcel, start).
		int start = begin(parcel, 20293);
		int field = begin(parcel, 4);
		// Fields go in as 4, 9, 1, 3, so reading them correctly shows the reader does not depend
		// on order.
		new zzbcy("https://example.test/").writeToParcel(parcel, 0);
		end(parcel, field);
		// Field 9 is unknown to the reader and must be skipped by its size. config.b is filled by
		// no field and stays null.
		field = begin(parcel, 9);
		parcel.writeString("skipped");
		end(parcel, field);
		field = begin(parcel, 1);
		parcel.writeString("unit");
		end(parcel, field);
		field = begin(parcel, 3);
		new zzbdd(320, 50).writeToParcel(parcel, 0);
		end(parcel, field);
		end(parcel, start);
		parcel.setDataPosition(0);

		zzcfg config = (zzcfg) zzcfg.CREATOR.createFromParcel(parcel);
		assertEquals("unit", config.a);
		assertNull(config.b);
		assertEquals(50, config.c.b);
		assertEquals("https://example.test/", config.d.a);
		parcel.recycle();
	}

	/** Safe-parcel header with the size in the next int, filled by end(). */
	private static int begin(Parcel parcel, int id) {
		// The id sits in the low 16 bits. The returned position is where the body starts, which
		// end() needs to compute the size.
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	private static void end(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		// Steps back over the placeholder size int, writes the body length, then restores the
		// write position. For example, a body from position 16 to 36 gets size 20.
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}
}
