/*
 * A binder interface, extending IInterface, that declares nothing further.
 */
package app.ads;

import android.os.IInterface;

public interface AppOpenContentCallback extends IInterface {
}
