// Stand-in for Okio's Okio class (shrunk name): a is its logger.
package ie;

import java.util.logging.Logger;

public final class p_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
