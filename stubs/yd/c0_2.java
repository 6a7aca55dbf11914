// Stand-in for OkHttp's RequestBody (shrunk name): an okhttp3.RequestBody, so Retrofit sends it as is.
package yd;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class c0_2 extends RequestBody {

    public final RequestBody a;

    private c0_2(RequestBody body) {
        this.a = body;
    }

    /** create(contentType, content) */
    public static c0_2 c(u_2 contentType, String content) {
        return new c0_2(RequestBody.create(contentType == null ? null : contentType.a, content));
    }

    /** writeTo */
    public void e(ie.s_2 sink) throws IOException {
        writeTo(sink.a);
    }

    @Override
    public MediaType contentType() {
        return a.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return a.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        a.writeTo(sink);
    }
}
