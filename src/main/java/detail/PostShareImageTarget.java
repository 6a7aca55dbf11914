/*
 * Takes a loaded bitmap and opens the system share chooser for it, with a text line that names the
 * app's store page. The chooser is given a broadcast PendingIntent aimed at PostShareReceiver that
 * carries the picture id, base URL and package name, so the receiver learns which picture was
 * shared. After starting the chooser it calls a(true) on the fragment's menu.
 */
package detail;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import com.lanletec.core.receiver.PostShareReceiver;

import galranex.ImageUtils;

import app.model.Item;

public class PostShareImageTarget extends c4.c_2 {

    public final ItemDetailFragment fragment;
    public final Item item;

    public PostShareImageTarget(ItemDetailFragment fragment, Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void c(Object o, d4.b_2 transition) {
        // A screen left before the picture arrived shares nothing.
        if (!fragment.R()) {
            return;
        }
        Bitmap bitmap = (Bitmap) o;
        Context ctx = fragment.t0();
        int pictureId = item.id;
        String baseUrl = fragment.baseUrl;
        String packageName = fragment.getAppPackageName();
        // The bitmap becomes a content URI, and the resolver's type for that URI is then used in
        // setDataAndType.
        Uri contentUri = ImageUtils.getImageUri(ctx, bitmap);
        Intent receiver = new Intent(ctx, PostShareReceiver.class)
                .putExtra("picture_id", pictureId)
                .putExtra("baseUrl", baseUrl)
                .putExtra("package_name", packageName);
        Intent intent = new Intent();
        // A fixed request code of 1000 with FLAG_UPDATE_CURRENT means every share reuses one
        // PendingIntent and replaces its extras with this picture's.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 1000, receiver, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        intent.setAction(Intent.ACTION_SEND);
        // Lets the app that receives the intent read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = ctx.getContentResolver().getType(contentUri);
        intent.setDataAndType(contentUri, type);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.putExtra(Intent.EXTRA_TEXT, "Download this cute App --> https://play.google.com/store/apps/details?id="+packageName);

        // If API level is 22 or higher, use a BroadcastReceiver to attach an action to the Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent shareIntent = Intent.createChooser(intent, null, pendingIntent.getIntentSender());
            ctx.startActivity(shareIntent);
        } else {
            Intent shareIntent = Intent.createChooser(intent, null);
            ctx.startActivity(shareIntent);
        }
        fragment.binding.menu.a(true);
    }

    @Override
    public void i(Drawable placeholder) {

    }
}
