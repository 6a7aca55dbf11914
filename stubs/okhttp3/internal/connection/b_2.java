// Stand-in for OkHttp's RealConnection (shrunk name): f is its handshake, g() isMultiplexed,
// i() noNewExchanges (no more exchanges go on this connection).
package okhttp3.internal.connection;

import okhttp3.Handshake;

public class b_2 {

    public Handshake f;
    public boolean multiplexed;
    public boolean noNewExchanges;

    public boolean g() {
        return multiplexed;
    }

    public void i() {
        noNewExchanges = true;
    }
}
