/*
 * Holds a request and an exchange in final public fields and declares no methods of its own for
 * t_2.a_2.
 */
package interceptor;

import yd.t_2;
import yd.z_2;

/** The chain the last interceptor sees: the request and the exchange it goes over. */
public final class RealInterceptorChain implements t_2.a_2 {

    public final z_2 request;
    public final okhttp3.internal.connection.a_2 exchange;

    public RealInterceptorChain(z_2 request, okhttp3.internal.connection.a_2 exchange) {
        this.request = request;
        this.exchange = exchange;
    }
}
