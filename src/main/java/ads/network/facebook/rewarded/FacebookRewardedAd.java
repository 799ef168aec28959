/*
 * Adapts a Facebook rewarded video ad to the Appodeal unified rewarded interface. load creates a
 * RewardedVideoAd for the placement id and starts loading it with a RewardedAdListener that
 * forwards SDK events to the rewarded callback. show plays the ad only when it is loaded and not
 * invalidated, and onDestroy releases it. load must run first, since the field it sets is what
 * show and onDestroy act on.
 */
package ads.network.facebook.rewarded;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.facebook.ads.RewardedVideoAd;

import ads.facebook.PlacementParams;

public class FacebookRewardedAd extends UnifiedRewarded {

    public RewardedVideoAd rewardedVideoAd;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        PlacementParams facebookParams = (PlacementParams) customParams;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        rewardedVideoAd = new RewardedVideoAd(activity, facebookParams.placementId);


        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(new RewardedAdListener(rewardedCallback, null))
                .build());
    }

    @Override
    public void onDestroy() {
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.destroy();
            // Clearing the field turns a second onDestroy into a no-op and makes later show calls
            // report failure.
            this.rewardedVideoAd = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) unifiedFullscreenAdCallback;
        // Reports a show failure instead of showing when load never ran, destroy already cleared
        // the field, loading has not finished, or the SDK marks the ad invalidated.
        if (this.rewardedVideoAd == null || !this.rewardedVideoAd.isAdLoaded() || this.rewardedVideoAd.isAdInvalidated()) {
            rewardedCallback.onAdShowFailed();
            return;
        }
        this.rewardedVideoAd.show();
    }
}
