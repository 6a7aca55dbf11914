/*
 * Handles the positive dialog button by passing E0 an intent for the system's application details
 * screen of the package the fragment names.
 */
package detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Allow of the storage permission dialog: opens this app's system settings page, where the
 * permission can be granted after it was denied for good.
 */
public final class AllowPermissionClickListener implements DialogInterface.OnClickListener {
    public final ItemDetailFragment fragment;

    public AllowPermissionClickListener(ItemDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.fromParts builds a package-scheme URI from the package name, which
        // ACTION_APPLICATION_DETAILS_SETTINGS needs to pick the app.
        fragment.E0(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.getAppPackageName(), null)));
    }
}
