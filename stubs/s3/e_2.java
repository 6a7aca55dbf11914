// Stand-in for Glide's BitmapTransformation (shrunk name): a is updateDiskCacheKey, c transform.
package s3;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public abstract class e_2 {

    public abstract void a(MessageDigest messageDigest);

    public abstract Bitmap c(m3.d_2 pool, Bitmap toTransform, int outWidth, int outHeight);
}
