// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (shrunk b5.o_2).
package b5;

public interface o_2 {
    void e(q5.a_2 rewardItem);
}
