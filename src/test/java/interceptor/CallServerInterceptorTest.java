/*
 * Runs CallServerInterceptor against BufferCodec, a fake codec that writes the request body into a
 * buffer, takes its response headers from a queue the test fills, and logs every call it gets. The
 * exchange's completion callback records which side finished. Each test then checks the order of
 * codec calls, the body written and the response returned. It also checks whether the connection
 * was closed to new exchanges.
 */
package interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.internal.connection.a_2;
import okhttp3.internal.connection.b_2;
import okio.Buffer;

import org.junit.Test;

import yd.c0_2;
import yd.d0_2;
import yd.s_2;
import yd.u_2;
import yd.z_2;

public class CallServerInterceptorTest {

    /** A codec over buffers: the responses it reads are queued by the test. */
    static final class BufferCodec implements ExchangeCodec {
        final b_2 connection = new b_2();
        final Buffer requestOut = new Buffer();
        /**
         * Each readResponseHeaders call takes the next queued builder; once the queue is empty,
         * poll gives null.
         */
        final ArrayDeque<d0_2.a_2> responses = new ArrayDeque<>();
        /**
         * Names of the codec calls in the order they were made, which the tests compare as a whole
         * list.
         */
        final List<String> log = new ArrayList<>();
        /**
         * Body text served by openResponseBody; its length stands in as the content length when
         * the response sends no Content-Length.
         */
        String responseBody = "";

        @Override public b_2 connection() { return connection; }
        @Override public ie.x_2 createRequestBody(z_2 request, long contentLength) { return new ie.x_2(requestOut); }
        @Override public void writeRequestHeaders(z_2 request) { log.add("headers " + request.b); }
        @Override public void finishRequest() { log.add("finish"); }
        @Override public void flushRequest() { log.add("flush"); }
        @Override public ie.y_2 openResponseBody(d0_2 response) { return new ie.y_2(new Buffer().writeUtf8(responseBody)); }
        @Override public long reportedContentLength(d0_2 response) {
            String length = response.v.c("Content-Length");
            return length != null ? Long.parseLong(length) : responseBody.length();
        }
        @Override public d0_2.a_2 readResponseHeaders(boolean expectContinue) {
            log.add("read " + expectContinue);
            return responses.poll();
        }
        @Override public void cancel() { }
    }

    final BufferCodec codec = new BufferCodec();
    final List<String> done = new ArrayList<>();
    /**
     * The callback tags each completion as request or response and passes its exception back
     * unchanged.
     */
    final a_2 exchange = new a_2((ex, requestDone, responseDone, e) -> {
        done.add(requestDone ? "request" : "response");
        return e;
    }, new Object(), codec);

    /**
     * Headers come as alternating names and values, the form Headers.of takes, so response(417)
     * has none.
     */
    static d0_2.a_2 response(int code, String... headers) {
        d0_2.a_2 builder = new d0_2.a_2();
        builder.c = code;
        builder.f = new s_2(Headers.of(headers));
        return builder;
    }

    /**
     * Every call makes a new interceptor but shares this exchange and codec, so queued responses
     * and the log carry over between calls in one test. A null body means no request body, as in
     * the GET cases.
     */
    d0_2 call(boolean forWebSocket, String method, String body, String... headers) throws IOException {
        c0_2 requestBody = body == null ? null : c0_2.c(u_2.b("application/json"), body);
        z_2 request = new z_2("http://127.0.0.1/", method, new s_2(Headers.of(headers)), requestBody);
        return new CallServerInterceptor(forWebSocket).a(new RealInterceptorChain(request, exchange));
    }

    @Test
    public void writesRequestAndReadsResponse() throws IOException {
        codec.responses.add(response(200, "Content-Type", "text/plain"));
        codec.responseBody = "hello";
        d0_2 response = call(false, "POST", "{\"a\":1}");
        assertEquals("{\"a\":1}", codec.requestOut.readUtf8());
        // Without an Expect header, the body is written before the request is finished, and the
        // status is read with false.
        assertEquals(List.of("headers POST", "finish", "read false"), codec.log);
        assertEquals(200, response.s);
        assertEquals("text/plain", response.w.contentType().toString());
        assertEquals("hello", response.w.string());
        // Completion is reported once for each side, request first.
        assertEquals(List.of("request", "response"), done);
        assertFalse(codec.connection.noNewExchanges);
    }

    @Test
    public void expectContinueAnsweredEarlySkipsTheBody() throws IOException {
        codec.responses.add(response(417));
        d0_2 response = call(false, "POST", "{\"a\":1}", "Expect", "100-continue");
        assertEquals(417, response.s);
        assertEquals(0, codec.requestOut.size());
        // The 100-continue header makes the interceptor flush and read with true before any body.
        // The early 417 means the body is never written, but finish still follows and the
        // connection takes no new exchanges.
        assertEquals(List.of("headers POST", "flush", "read true", "finish"), codec.log);
        assertTrue(codec.connection.noNewExchanges);
    }

    @Test
    public void unrequestedContinueIsSkippedOnce() throws IOException {
        codec.responses.add(response(100));
        codec.responses.add(response(200));
        assertEquals(200, call(false, "GET", null).s);
        // Only one unrequested 100 is skipped: with two queued, the call returns the second one
        // and leaves the queue empty.
        codec.responses.add(response(100));
        codec.responses.add(response(100));
        assertEquals(100, call(false, "GET", null).s);
    }

    @Test
    public void upgradeKeepsAnEmptyBodyOnlyForWebSockets() throws IOException {
        codec.responseBody = "upgrade";
        codec.responses.add(response(101));
        // A 101 on a websocket call gets an empty body in place of the codec's "upgrade" text,
        // while the plain call below reads that text.
        assertEquals(0, call(true, "GET", null).w.a());
        codec.responses.add(response(101));
        assertEquals("upgrade", call(false, "GET", null).w.string());
    }

    @Test
    public void noContentWithLengthIsAnError() throws IOException {
        codec.responses.add(response(204, "Content-Length", "0"));
        // A Content-Length of 0 on a 204 passes, but a 205 with 12 must throw, with the code and
        // length in the message.
        assertEquals(204, call(false, "GET", null).s);
        codec.responses.add(response(205, "Content-Length", "12"));
        try {
            call(false, "GET", null);
            fail();
        } catch (ProtocolException e) {
            assertEquals("HTTP 205 had non-zero Content-Length: 12", e.getMessage());
        }
    }

    @Test
    public void connectionCloseStopsNewExchanges() throws IOException {
        codec.responses.add(response(200, "Connection", "close"));
        call(false, "GET", null);
        // A Connection: close response shuts the connection to new exchanges, which the plain 200
        // in the first test leaves open.
        assertTrue(codec.connection.noNewExchanges);
    }
}
