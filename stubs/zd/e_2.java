// Stand-in for OkHttp's internal Util (shrunk name): d_4 is EMPTY_RESPONSE.
package zd;

import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSource;

public final class e_2 {

    public static final yd.f0_2 d_4 = new yd.f0_2() {
        @Override
        public MediaType contentType() {
            return null;
        }

        @Override
        public long contentLength() {
            return 0;
        }

        @Override
        public BufferedSource source() {
            return new Buffer();
        }
    };
}
