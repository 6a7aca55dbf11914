/*
 * Lists the storage permissions that are checked for a rationale after a request is denied.
 */
package detail;

import android.Manifest;

public final class StoragePermissions {

    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

}
