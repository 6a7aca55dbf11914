// Stand-in for OkHttp's Interceptor (shrunk name); a_2 is its Chain.
package yd;

import java.io.IOException;

public interface t_2 {

    /** intercept */
    d0_2 a(a_2 chain) throws IOException;

    interface a_2 {
    }
}
