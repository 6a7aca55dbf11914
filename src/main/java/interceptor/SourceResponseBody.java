/*
 * Response body whose content type string, length and source are fixed at construction and handed
 * back on demand.
 */
package interceptor;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSource;

/** A response body read from a buffered source of a known length (-1 if unknown). */
public final class SourceResponseBody extends yd.f0_2 {

    public final @Nullable String contentTypeString;
    public final long contentLength;
    public final ie.t_2 source;

    public SourceResponseBody(@Nullable String contentTypeString, long contentLength, ie.t_2 source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        // Parsed on every call. A null string, or one that MediaType.parse rejects, gives null.
        return contentTypeString != null ? MediaType.parse(contentTypeString) : null;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source.a;
    }
}
