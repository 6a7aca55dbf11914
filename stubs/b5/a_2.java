// Stand-in for the Google Mobile Ads SDK's AdError (shrunk b5.a_2): code, message, domain.
package b5;

public class a_2 {
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\", \"Domain\": \"" + c + "\" }";
    }
}
