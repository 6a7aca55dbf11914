package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzacf;

public final class AcfParcelCreator implements Parcelable.Creator {

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The zzacf constructor does all the reading. This creator only supplies the type for
    // unparceling and arrays.
    return new zzacf(parcel);
  }

  /**
   * Create a new array of the Parcelable class.
   *
   * @param size Size of the array.
   * @return Returns an array of the Parcelable class, with every entry initialized to null.
   */
  @Override
  public final Object[] newArray(int size) {
    return new zzacf[size];
  }
}
