/*
 * Takes a loaded bitmap, turns it into a content URI and offers it through a chooser for
 * ACTION_ATTACH_DATA, where the receiving app uses the image for something such as a wallpaper or
 * contact photo. Afterwards it calls a(true) on the fragment's menu.
 */
package detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import galranex.ImageUtils;

public class ShareImageTarget extends c4.c_2 {

    public final ItemDetailFragment fragment;

    public ShareImageTarget(ItemDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o, d4.b_2 transition) {
        // A screen left before the picture arrived shares nothing.
        if (!fragment.R()) {
            return;
        }
        Bitmap bitmap = (Bitmap) o;
        Context ctx = fragment.t0();
        Uri contentUri = ImageUtils.getImageUri(ctx, bitmap);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_ATTACH_DATA);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(contentUri, ctx.getContentResolver().getType(contentUri));
        // This extra is always set to JPEG, whatever type the resolver reports for the URI.
        intent.putExtra("mimeType", "image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        Intent playStoreLinkIntent = Intent.createChooser(intent, null);
        ctx.startActivity(playStoreLinkIntent);
        fragment.binding.menu.a(true);
    }

    @Override
    public void i(Drawable placeholder) {

    }
}
