// Stand-in for Glide's Glide class; the same as its shrunk name b_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends b_2 {

    public static RequestManager with(Context context) {
        return d(context);
    }
}
