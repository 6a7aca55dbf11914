/*
 * Rebuilds a zzcfg from a Parcel by reading its fields in whatever order they appear, each matched
 * by the field id in its header, and then passing them to the zzcfg constructor; any field not
 * present stays null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbdd;
import com.google.android.gms.internal.ads.zzcfg;

public final class ConfigParcelCreator implements Parcelable.Creator {

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // objectEnd bounds the loop below, which stops once dataPosition reaches it.
    int objectEnd = SafeParcelReader.q(parcel);
    String firstString = null;
    zzbdd bddParcel = null;
    String secondString = null;
    zzbcy bcyParcel = null;
    while(parcel.dataPosition() < objectEnd) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id: ids 1 and 2 are
      // strings, ids 3 and 4 are nested objects read with their CREATOR, and any other id is
      // handed to SafeParcelReader.p instead of being stored.
      switch((char) header) {
        case 1: {
          firstString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, header);
          break;
        }
        case 2: {
          secondString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, header);
          break;
        }
        case 3: {
          bddParcel = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.d(
              parcel, header, zzbdd.CREATOR);
          break;
        }
        case 4: {
          bcyParcel = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.d(parcel, header, zzbcy.CREATOR);
          break;
        }
        default: {
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.p(parcel, header);
          break;
        }
      }
    }

    SafeParcelReader.i(parcel, objectEnd);
    // The arguments follow field id order, 1 to 4.
    return new zzcfg(firstString, secondString, bddParcel, bcyParcel);
  }

  /**
   * Create a new array of the Parcelable class.
   *
   * @param size Size of the array.
   * @return Returns an array of the Parcelable class, with every entry initialized to null.
   */
  @Override
  public final Object[] newArray(int size) {
    return new zzcfg[size];
  }
}
