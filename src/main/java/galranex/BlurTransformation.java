/*
 * Produces a blurred copy of the input bitmap using the RenderScript blur intrinsic at a fixed
 * radius of 25. The RenderScript context is created once per instance and reused by every call to
 * c. a writes a constant cache key, so all instances share one key.
 */
package galranex;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;

public class BlurTransformation extends s3.e_2 {

    public final RenderScript renderScript;

    public BlurTransformation(Context context) {
        super();
        renderScript = RenderScript.create(context);
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Cache key for this transformation
        messageDigest.update("blur transformation".getBytes());
    }

    @Override
    public Bitmap c(m3.d_2 pool, Bitmap inputBitmap,
                                  int outWidth, int outHeight) {
        // A mutable ARGB_8888 copy receives the blurred pixels, so the input bitmap is left
        // unchanged; pool, outWidth and outHeight are not used.
        Bitmap copy = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Allocation input = Allocation.createFromBitmap(
                renderScript, copy, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        script.setRadius(25f);
        script.forEach(output);
        output.copyTo(copy);
        return copy;
    }
}
