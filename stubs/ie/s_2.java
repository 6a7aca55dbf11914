// Stand-in for Okio's RealBufferedSink (shrunk name); hands on to okio.Okio.buffer.
package ie;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

public final class s_2 {

    public final BufferedSink a;

    public s_2(x_2 sink) {
        this.a = Okio.buffer(sink);
    }

    public void close() throws IOException {
        a.close();
    }
}
