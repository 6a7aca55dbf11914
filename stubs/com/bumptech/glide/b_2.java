// Stand-in for Glide's Glide class (shrunk name): d(context) is with(context).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {

    public static RequestManager d(Context context) {
        return new RequestManager(context);
    }
}
