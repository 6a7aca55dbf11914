// Stand-in for Okio's RealBufferedSource (shrunk name); hands on to okio.Okio.buffer.
package ie;

import okio.BufferedSource;
import okio.Okio;

public final class t_2 {

    public final BufferedSource a;

    public t_2(y_2 source) {
        this.a = Okio.buffer(source);
    }
}
