// Stand-in for OkHttp's MediaType (shrunk name); hands on to okhttp3.MediaType.
package yd;

import okhttp3.MediaType;

public final class u_2 {

    public final MediaType a;

    private u_2(MediaType type) {
        this.a = type;
    }

    /** get/parse */
    public static u_2 b(String type) {
        return new u_2(MediaType.get(type));
    }
}
