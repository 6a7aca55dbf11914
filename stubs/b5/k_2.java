// Stand-in for the Google Mobile Ads SDK's LoadAdError (shrunk b5.k_2).
package b5;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
