/*
 * Rewarded-ad callbacks: load result, reward earned, open, impression, show failure and close.
 */
package adevents;

public interface RewardedEventListener {

    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(int code, String message);

    void onUserEarnedReward();

    void onRewardedAdOpened();

    void onAdImpression();

    void onRewardedAdFailedToShow(int code, String message);

    void onRewardedAdClosed();
}
