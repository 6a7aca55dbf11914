/*
 * Writes a bitmap into MediaStore's shared images. insert creates the entry with a name and the
 * JPEG type, the compressed bytes are streamed into it, and any exception deletes the entry and
 * yields null.
 */
package galranex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ImageUtils {

    /**
     * Stores the bitmap as a JPEG in the shared images and returns its content URI, which other
     * apps can read; null when the store refused it.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The current time in milliseconds is the name, so two saves in the same millisecond get
        // the same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // Quality 100 is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            return uri;
        } catch (Exception e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }
}
