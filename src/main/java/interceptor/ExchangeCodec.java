package interceptor;

import ie.x_2;
import ie.y_2;

import java.io.IOException;
import java.net.ProtocolException;

import javax.annotation.Nullable;

import okhttp3.internal.http2.ConnectionShutdownException;

import yd.d0_2;
import yd.z_2;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface ExchangeCodec {
  /** Returns the connection used to carry this stream. */
  okhttp3.internal.connection.b_2 connection();

  /** Returns an output stream where the request body can be streamed. */
  x_2 createRequestBody(z_2 request, long contentLength);


  /** Writes the request headers. */
  void writeRequestHeaders(z_2 request) throws ConnectionShutdownException;

  /** Finishes writing the request. */
  void finishRequest() throws IOException;

  /** Flushes the request written so far. */
  void flushRequest() throws IOException;

  /** Returns a stream that reads the response body. */
  y_2 openResponseBody(d0_2 response) throws IOException;

  /** Returns the content length of {@code response}. */
  long reportedContentLength(d0_2 response) throws IOException;

  /**
   * Returns a builder with the response status line and headers, or null.
   */
  @Nullable d0_2.a_2 readResponseHeaders(boolean expectContinue)
          throws ProtocolException;

  /** Cancels this stream. */
  void cancel();
}
