// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (shrunk b5.j_2).
package b5;

public abstract class j_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 adError) {
    }

    /** Impression. */
    public void c() {
    }

    /** Shown. */
    public void d() {
    }
}
