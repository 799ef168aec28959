/*
 * Bridges a myTarget RewardedAd into the Appodeal UnifiedRewarded lifecycle. load builds the ad
 * from the slot id and custom parameters carried in customParams, attaches a RewardedListener that
 * forwards events to the rewarded callback, and starts loading. show and onDestroy then act on the
 * same rewardedAd field, so show reports a failed show unless load has run first.
 */
package adapters.mytarget.rewarded;

import android.app.Activity;

import app.mytarget.params.CustomParamsApplier;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.my.target.ads.RewardedAd;

public class RewardedAdapter extends UnifiedRewarded {

    /**
     * Set by load and cleared by onDestroy; while it is null, show has no ad and reports failure.
     */
    public RewardedAd rewardedAd;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        CustomParamsApplier applier = (CustomParamsApplier) customParams;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        rewardedAd = new RewardedAd(applier.slotId, activity);
        applier.applyTo(rewardedAd.getCustomParams());
        rewardedAd.setListener(new RewardedListener(rewardedCallback));
        rewardedAd.load();
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        if (rewardedAd != null) {
            rewardedAd.show();
        } else {
            rewardedCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
    }
}
