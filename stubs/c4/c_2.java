// Stand-in for Glide's CustomTarget (shrunk name): c is onResourceReady, i onLoadCleared.
package c4;

import android.graphics.drawable.Drawable;

public abstract class c_2 {

    public abstract void c(Object resource, d4.b_2 transition);

    public abstract void i(Drawable placeholder);
}
