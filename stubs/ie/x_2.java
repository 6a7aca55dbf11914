// Stand-in for Okio's Sink (shrunk name): an okio.Sink over another.
package ie;

import okio.ForwardingSink;
import okio.Sink;

public class x_2 extends ForwardingSink {
    public x_2(Sink delegate) {
        super(delegate);
    }
}
