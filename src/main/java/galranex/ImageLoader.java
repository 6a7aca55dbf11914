/*
 * Starts a Glide load of url into imageView; a null url returns early and leaves the view as it
 * was.
 */
package galranex;

import android.widget.ImageView;

import com.lanletec.hdgacha.R;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        com.bumptech.glide.b_2.d(imageView.getContext()).m(url).j(R.color.colorLightGreyTransparent)
                .A(imageView);
    }
}
