/*
 * Handles two floating buttons by kind. Kind 1 saves the image; below Android 10 it first requests
 * the storage permissions if any is missing, and that click then ends without saving. Kind 0
 * returns when there is no current item, sends rewarded items to the unlock dialog, and otherwise
 * loads the image as a Bitmap into a ShareImageTarget.
 */
package detail;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.model.Item;

/**
 * Kind 0 sets the current picture as wallpaper through the system chooser, kind 1 saves it.
 */
public final class FabClickListener implements View.OnClickListener {
    public final ItemDetailFragment fragment;
    public final int kind;

    public FabClickListener(ItemDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The storage permission exists only below Android 10; from there MediaStore takes
            // the picture without it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // One missing permission is enough to request the whole set and return; saveImage
                // runs only when all are granted.
                for (String permission : StoragePermissions.PERMISSIONS) {
                    if (fragment.t0().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        fragment.requestPermissions(StoragePermissions.PERMISSIONS, ItemDetailFragment.REQUEST_STORAGE_PERMISSION);
                        return;
                    }
                }
            }
            // Kind 1 reads no current item here; saveImage is called as is.
            fragment.saveImage();
            return;
        }
        Item item = fragment.getCurrentItem();
        if (item == null) {
            return;
        }
        // A locked picture is offered for unlock, as saveImage does.
        if (item.isRewarded()) {
            fragment.showPictureDialog(item);
            return;
        }
        // Glide loads the full image as a Bitmap; the target receives it.
        RequestBuilder<Bitmap> request = Glide.with(fragment.t0()).k().load(item.image);
        request.into(new ShareImageTarget(fragment), null, request, f4.e_2.a);
    }
}
