// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback (shrunk q5.c_2).
package q5;

public abstract class c_2 {
    /** Failed to load. */
    public void a(b5.k_2 loadAdError) {
    }

    /** Loaded: the q5.b_2. */
    public void b(Object ad) {
    }
}
