/*
 * Forwards Facebook rewarded video events one to one to an Appodeal rewarded callback. Load
 * success, click, impression, completion and close each map to the matching callback method. An
 * error destroys the failing ad, logs its message and code, and reports a load failure. The second
 * constructor argument is not kept.
 */
package ads.network.facebook.rewarded;

import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class RewardedAdListener implements RewardedVideoAdListener {
    public final UnifiedRewardedCallback rewardedCallback;

    public RewardedAdListener(UnifiedRewardedCallback rewardedCallback, AdapterBase adapterBase) {
        this.rewardedCallback = rewardedCallback;
    }

    @Override
    public void onAdClicked(Ad ad) {
        rewardedCallback.onAdClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        rewardedCallback.onAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Each argument is guarded on its own, so a null ad or a null error still ends in
        // onAdLoadFailed.
        if (ad != null) {
            ad.destroy();
        }
        if (adError != null) {
            rewardedCallback.printError(adError.getErrorMessage(), adError.getErrorCode());
        }
        rewardedCallback.onAdLoadFailed(FacebookNetwork.a(adError));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // The impression callback, not a separate shown event, is what reports the ad as shown.
        rewardedCallback.onAdShown();
    }

    @Override
    public void onRewardedVideoClosed() {
        rewardedCallback.onAdClosed();
    }

    @Override
    public void onRewardedVideoCompleted() {
        rewardedCallback.onAdFinished();
    }

}
