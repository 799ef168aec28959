/*
 * Translates myTarget rewarded-ad events into calls on the single UnifiedRewardedCallback given at
 * construction. Each event maps to one callback method, a granted reward becomes onAdFinished, and
 * a no-ad result first goes to the loader's error listener with the network's reason.
 */
package adapters.mytarget.rewarded;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;

import sdk.core.ads.ErrorListener;
import sdk.core.ads.NetworkWrapper;

public class RewardedListener implements RewardedAd.RewardedAdListener {

    public UnifiedRewardedCallback callback;

    public RewardedListener(UnifiedRewardedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoad(RewardedAd rewardedAd) {
        callback.onAdLoaded();
    }

    @Override
    public void onNoAd(String reason, RewardedAd rewardedAd) {
        // Pass the network's no-ad reason on before reporting the failed load
        NetworkWrapper.RewardedAdLoaderCallback rewardedAdLoaderCallback = (NetworkWrapper.RewardedAdLoaderCallback) callback;
        // Relies on the callback being a NetworkWrapper.RewardedAdLoaderCallback whose context
        // holds an ErrorListener; otherwise a ClassCastException is thrown before onAdLoadFailed
        // is reached.
        ErrorListener errorListener = (ErrorListener) rewardedAdLoaderCallback.context.errorListener;
        errorListener.onError(rewardedAdLoaderCallback.context, reason, null);
        callback.onAdLoadFailed(null);
    }

    @Override
    public void onClick(RewardedAd rewardedAd) {
        callback.onAdClicked();
    }

    @Override
    public void onDismiss(RewardedAd rewardedAd) {
        callback.onAdClosed();
    }

    @Override
    public void onDisplay(RewardedAd rewardedAd) {
        callback.onAdShown();
    }

    @Override
    public void onReward(Reward reward, RewardedAd rewardedAd) {
        // The Reward contents are ignored; only the fact of completion is signalled.
        callback.onAdFinished();
    }
}
