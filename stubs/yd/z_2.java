// Stand-in for OkHttp's Request (shrunk name): url a, method b, headers c, body d_4.
package yd;

public final class z_2 {

    public final String a;
    public final String b;
    public final s_2 c;
    public final c0_2 d_4;

    public z_2(String url, String method, s_2 headers, c0_2 body) {
        this.a = url;
        this.b = method;
        this.c = headers;
        this.d_4 = body;
    }
}
