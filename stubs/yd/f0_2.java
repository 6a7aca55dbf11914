// Stand-in for OkHttp's ResponseBody (shrunk name): an okhttp3.ResponseBody; a() is contentLength.
package yd;

import okhttp3.ResponseBody;

public abstract class f0_2 extends ResponseBody {

    /** contentLength */
    public long a() {
        return contentLength();
    }
}
