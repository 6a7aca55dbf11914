// Stand-in for the Google Mobile Ads SDK's AdRequest (shrunk b5.e_2) and its Builder (a_2).
package b5;

public class e_2 {
    public final a_2.Data a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public final Data a = new Data();

        /** What a request carries: the query info (p5.a_2) of an ad prepared by signals, if any. */
        public static class Data {
            public p5.a_2 m;
        }
    }
}
