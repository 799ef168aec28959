/*
 * Loads and shows a rewarded ad for one placement; load must run before show because it sets the
 * placementId, autoPlay and listener fields that show reads. An already playable placement is
 * reported loaded at once, otherwise Vungle.loadAd runs with a VungleAdListener that reports the
 * result. show plays only when Vungle.canPlayAd holds and reports a show failure otherwise.
 */
package app.vungle.network.rewarded;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.vungle.network.VungleAdListener;
import app.vungle.network.VungleAdParams;

public class VungleRewardedAd extends UnifiedRewarded {

    public String placementId;
    public Boolean autoPlay;
    public VungleAdListener<UnifiedRewardedCallback> listener;

    @Override
    public void load(Activity activity,
                     UnifiedAdParams params,
                     Object adTypeParams,
                     UnifiedAdCallback unifiedAdCallback) throws Exception {
        UnifiedRewardedParams adParams = (UnifiedRewardedParams) params;
        // adTypeParams must be the VungleAdParams produced at initialization; another type throws
        // ClassCastException.
        VungleAdParams vungleAdParams = (VungleAdParams) adTypeParams;
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) unifiedAdCallback;

        placementId = vungleAdParams.placementId;
        autoPlay = vungleAdParams.autoPlay;

        // One listener instance serves both loading and playback, so its placement filter applies
        // to load and show events alike.
        listener = new VungleAdListener<>(callback, placementId);

        if (Vungle.canPlayAd(placementId)) {
            callback.onAdLoaded();
        } else {
            Vungle.loadAd(placementId, listener);
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) unifiedFullscreenAdCallback;
        if (Vungle.canPlayAd(placementId)) {
            AdConfig adConfig = new AdConfig();
            // settings flag 1 follows autoPlay only when it was given
            if (autoPlay != null) {
                // Only bit 1 changes: with a at 2, true gives 3 and false leaves 2; with a at 3,
                // false gives 2.
                if (autoPlay) {
                    adConfig.a |= 1;
                } else {
                    adConfig.a &= ~1;
                }
            }
            adConfig.d = 2;
            Vungle.playAd(placementId, adConfig, listener);
        } else {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
    }
}
