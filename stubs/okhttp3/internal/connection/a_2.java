// Stand-in for OkHttp's Exchange (shrunk name): one request and response over a codec (d), told
// to its owner (a, the transmitter) when the request or the response is done; b is the call's
// event listener. b() is the connection, c() the request body sink, d() reads the response
// headers, e() tracks a failure; b_2 is the response body source.
package okhttp3.internal.connection;

import java.io.IOException;
import java.net.ProtocolException;

import interceptor.ExchangeCodec;
import okio.Buffer;

public final class a_2 {

    /** OkHttp's Transmitter, as far as an exchange reports to it. */
    public interface Transmitter {
        IOException d(a_2 exchange, boolean requestDone, boolean responseDone, IOException e);
    }

    public final Transmitter a;
    public final Object b;
    public final ExchangeCodec d;

    public a_2(Transmitter transmitter, Object eventListener, ExchangeCodec codec) {
        this.a = transmitter;
        this.b = eventListener;
        this.d = codec;
    }

    public okhttp3.internal.connection.b_2 b() {
        return d.connection();
    }

    /** createRequestBody: closing the sink ends the request. */
    public ie.x_2 c(yd.z_2 request, boolean duplex) throws IOException {
        // No length check or duplex flag here, unlike OkHttp's RequestBodySink, which fails when
        // the written bytes differ from contentLength.
        return new ie.x_2(d.createRequestBody(request, request.d_4.contentLength())) {
            boolean closed;

            @Override
            public void close() throws IOException {
                if (!closed) {
                    closed = true;
                    super.close();
                    a.d(a_2.this, true, false, null);
                }
            }
        };
    }

    /** readResponseHeaders */
    public yd.d0_2.a_2 d(boolean expectContinue) throws IOException {
        try {
            return d.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            e(e);
            throw e;
        }
    }

    /** trackFailure: the connection takes no new exchanges. */
    public void e(IOException e) {
        // Always marks the connection, unlike OkHttp, whose trackFailure may keep a multiplexed
        // connection open after a stream reset.
        d.connection().i();
    }

    /** ResponseBodySource: ends the response at the reported length or the end of the stream. */
    public final class b_2 extends ie.y_2 {
        final long contentLength;
        long bytesReceived;
        boolean completed;

        public b_2(ie.y_2 delegate, long contentLength) {
            super(delegate);
            this.contentLength = contentLength;
            if (contentLength == 0L) {
                complete(null);
            }
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            // Reading after close is not refused here, unlike OkHttp's ResponseBodySource, which
            // throws IllegalStateException.
            long read;
            try {
                read = delegate().read(sink, byteCount);
            } catch (IOException e) {
                throw complete(e);
            }
            if (read == -1L) {
                complete(null);
                return -1L;
            }
            long total = bytesReceived + read;
            if (contentLength != -1L && total > contentLength) {
                throw complete(new ProtocolException("expected " + contentLength + " bytes but received " + total));
            }
            bytesReceived = total;
            if (total == contentLength) {
                complete(null);
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            // If super.close throws, complete is skipped here, whereas OkHttp's close passes that
            // failure to complete.
            super.close();
            complete(null);
        }

        IOException complete(IOException e) {
            if (completed) {
                return e;
            }
            completed = true;
            IOException result = a.d(a_2.this, false, true, e);
            return result != null ? result : e;
        }
    }
}
