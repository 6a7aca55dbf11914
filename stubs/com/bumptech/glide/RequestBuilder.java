// Stand-in for Glide's RequestBuilder; the same as its shrunk name g_2.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.Executor;

public class RequestBuilder<T> extends g_2<T> {

    RequestBuilder(Context context, boolean asBitmap) {
        super(context, asBitmap);
    }

    public RequestBuilder<T> load(String url) {
        model = url;
        return this;
    }

    /** into(target, listener, options, executor): the target gets the bitmap on the executor. */
    public <Y extends c4.c_2> Y into(Y target, Object requestListener, g_2<?> options, Executor callbackExecutor) {
        // Unlike Glide, the listener and options arguments are ignored here.
        load(callbackExecutor, bitmap -> target.c(bitmap, null));
        return target;
    }
}
