// Stand-in for OkHttp's Headers (shrunk name, implied by Request.c and Response.v); hands on to okhttp3.Headers.
package yd;

import okhttp3.Headers;

public final class s_2 {

    public final Headers a;

    public s_2(Headers headers) {
        this.a = headers;
    }

    /** get(name), case-insensitive; null when absent */
    public String c(String name) {
        return a.get(name);
    }
}
