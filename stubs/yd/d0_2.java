// Stand-in for OkHttp's Response (shrunk name): request q, code s, message t, handshake u,
// headers v, body w; a_2 is its Builder.
package yd;

import okhttp3.Handshake;

/**
 * Building checks only for a set request and a non-negative code, unlike OkHttp, which also throws
 * when protocol or message is null.
 */
public final class d0_2 {

    public final z_2 q;
    public final int s;
    public final String t;
    public final Handshake u;
    public final s_2 v;
    public final f0_2 w;
    public final long x;
    public final long y;

    d0_2(a_2 builder) {
        this.q = builder.a;
        this.s = builder.c;
        this.t = builder.d;
        this.u = builder.e;
        this.v = builder.f;
        this.w = builder.g;
        this.x = builder.k;
        this.y = builder.l;
    }

    public static class a_2 {
        public z_2 a;
        public int c = -1;
        public String d;
        public Handshake e;
        public s_2 f;
        public f0_2 g;
        public long k;
        public long l;

        public a_2() {
        }

        public a_2(d0_2 response) {
            this.a = response.q;
            this.c = response.s;
            this.d = response.t;
            this.e = response.u;
            this.f = response.v;
            this.g = response.w;
            this.k = response.x;
            this.l = response.y;
        }

        /** build */
        public d0_2 a() {
            if (a == null) throw new IllegalStateException("request == null");
            if (c < 0) throw new IllegalStateException("code < 0: " + c);
            return new d0_2(this);
        }
    }
}
