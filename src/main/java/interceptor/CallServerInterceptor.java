package interceptor;

import ie.s_2;
import ie.x_2;
import ie.y_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import yd.d0_2;
import yd.t_2;
import yd.z_2;

/** Makes the network call to the server: writes the request and reads the response. */
public final class CallServerInterceptor implements t_2 {
  public final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override
  public d0_2 a(t_2.a_2 chain) throws IOException {
    RealInterceptorChain realChain = (RealInterceptorChain) chain;
    okhttp3.internal.connection.a_2 exchange = realChain.exchange;
    // This interceptor can only run with an exchange already set on the chain.
    if (exchange == null) {
      throw new IllegalStateException();
    }
    z_2 request = realChain.request;

    // The time is taken before the headers are written.
    long sentRequestMillis = System.currentTimeMillis();

    try {
      Objects.requireNonNull(exchange.b);
      exchange.d.writeRequestHeaders(request);
      Objects.requireNonNull(exchange.b);
    } catch (IOException e) {
      Objects.requireNonNull(exchange.b);
      exchange.e(e);
      throw e;
    }

    boolean responseHeadersStarted = false;
    d0_2.a_2 responseBuilder = null;
    if (o.a_2.b(request.b) && request.d_4 != null) {
      // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
      // Continue" response before transmitting the request body. If we don't get that, return
      // what we did get (such as a 4xx response) without ever transmitting the request body.
      if ("100-continue".equalsIgnoreCase(request.c.c("Expect"))) {
        try {
          exchange.d.flushRequest();
        } catch (IOException e) {
          Objects.requireNonNull(exchange.b);
          exchange.e(e);
          throw e;
        }
        Objects.requireNonNull(exchange.b);
        responseBuilder = exchange.d(true);
        // Marks that the headers were already read during the 100-continue step, so the later read
        // is skipped.
        responseHeadersStarted = true;
      }

      if (responseBuilder == null) {
        // Write the request body if the "Expect: 100-continue" expectation was met.
        Objects.requireNonNull(request.d_4);
        x_2 requestBodyOut = exchange.c(request, false);
        s_2 bufferedRequestBody = new s_2(requestBodyOut);
        request.d_4.e(bufferedRequestBody);
        bufferedRequestBody.close();
      } else {
        // The server answered before the body was sent.
        exchange.a.d(exchange, true, false, null);
        if (!exchange.b().g()) {
          exchange.d.connection().i();
        }
      }
    }
    else {
      exchange.a.d(exchange, true, false, null);
    }

    try {
      // This runs on every path, including when the body was never sent.
      exchange.d.finishRequest();
    } catch (IOException e) {
      Objects.requireNonNull(exchange.b);
      exchange.e(e);
      throw e;
    }

    if (!responseHeadersStarted) {
      Objects.requireNonNull(exchange.b);
    }

    if (responseBuilder == null) {
      responseBuilder = exchange.d(false);
    }

    responseBuilder.a = request;
    responseBuilder.e = exchange.b().f;
    responseBuilder.k = sentRequestMillis;
    responseBuilder.l = System.currentTimeMillis();
    d0_2 response = responseBuilder.a();

    int code = response.s;
    // Only one unrequested 100 is absorbed. A second 100 would be returned as the response.
    if (code == 100) {
      // server sent a 100-continue even though we did not request one.
      // try again to read the actual response
      responseBuilder = exchange.d(false);

      responseBuilder.a = request;
      responseBuilder.e = exchange.b().f;
      responseBuilder.k = sentRequestMillis;
      responseBuilder.l = System.currentTimeMillis();
      response = responseBuilder.a();

      code = response.s;
    }

    Objects.requireNonNull(exchange.b);

    // A 101 is kept as an upgrade only for web sockets. Otherwise it gets a normal streamed body.
    if (forWebSocket && code == 101) {
      // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
      d0_2.a_2 builder = new d0_2.a_2(response);
      builder.g = zd.e_2.d_4;
      response = builder.a();
    } else {
      d0_2.a_2 builder = new d0_2.a_2(response);
      SourceResponseBody body;
      try {
        Objects.requireNonNull(exchange.b);
        String contentType = response.v.c("Content-Type");
        // The same length bounds the body source and is reported by the response body.
        long contentLength = exchange.d.reportedContentLength(response);
        y_2 rawSource = exchange.d.openResponseBody(response);
        okhttp3.internal.connection.a_2.b_2 source = exchange.new b_2(rawSource, contentLength);
        ie.t_2 bufferedSource = new ie.t_2(source);
        body = new SourceResponseBody(contentType, contentLength, bufferedSource);
      } catch (IOException e) {
        Objects.requireNonNull(exchange.b);
        exchange.e(e);
        throw e;
      }
      builder.g = body;
      response = builder.a();
    }

    // A "close" value in the Connection header of either the request or the response is enough.
    // Case is ignored.
    if ("close".equalsIgnoreCase(response.q.c.c("Connection"))
            || "close".equalsIgnoreCase(response.v.c("Connection"))) {
      exchange.d.connection().i();
    }

    // 204 and 205 must carry no body. For example, a 204 reporting length 12 throws "HTTP 204 had
    // non-zero Content-Length: 12".
    if ((code == 204 || code == 205) && response.w.a() > 0L) {
      throw new ProtocolException(
              "HTTP " + code + " had non-zero Content-Length: " + response.w.a());
    }

    return response;
  }
}
