// Stand-in for OkHttp's internal.http.HttpMethod (shrunk name).
package o;

public final class a_2 {

    /** permitsRequestBody */
    public static boolean b(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
