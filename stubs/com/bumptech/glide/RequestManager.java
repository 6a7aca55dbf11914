// Stand-in for Glide's RequestManager: k() is asBitmap, m(url) load.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Unlike Glide's RequestManager, this stub tracks no requests and follows no lifecycle.
 */
public class RequestManager {

    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> k() {
        return new RequestBuilder<>(context, true);
    }

    public RequestBuilder<Drawable> m(String url) {
        return new RequestBuilder<Drawable>(context, false).load(url);
    }
}
