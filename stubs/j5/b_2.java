// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (shrunk j5.b_2).
package j5;

public abstract class b_2 {
    /** Failed to load. */
    public void a(b5.k_2 loadAdError) {
    }

    /** Loaded: the j5.a_2. */
    public void b(Object ad) {
    }
}
