// Stand-in for Okio's Source (shrunk name): an okio.Source over another.
package ie;

import okio.ForwardingSource;
import okio.Source;

public class y_2 extends ForwardingSource {
    public y_2(Source delegate) {
        super(delegate);
    }
}
