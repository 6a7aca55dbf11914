/*
 * On a click, the activity's publisherName is URL-encoded and a store-app search by publisher is
 * started. When no installed app handles that scheme, ActivityNotFoundException switches to the
 * store's web page with the same name.
 */
package publisher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanletec.core.ui.main.MainActivity;

/**
 * The drawer header's publisher name: opens the publisher's apps in the store, or on the web.
 */
public final class PublisherClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PublisherClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String name = Uri.encode(activity.publisherName);
        // Only the first start is inside the try; an exception from the fallback start goes to the
        // caller.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + name)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + name)));
        }
    }
}
