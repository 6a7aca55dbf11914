package galranex;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUtils {

    /**
     * Stores the bitmap as a JPEG in the shared images and returns its content URI, which other
     * apps can read; null when the store refused it.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null);
        return url == null ? null : Uri.parse(url);
    }
}
