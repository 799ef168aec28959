/*
 * Loads and shows a Unity rewarded placement. load registers a UnifiedRewardedListener in
 * UnityadsNetwork.b under this ad so the dispatcher can route events to it, and onDestroy removes
 * that entry. show relies on the placement that load saved.
 */
package adapter.unityads.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.unity3d.ads.UnityAds;

import adapter.unityads.PlacementParams;
import adapter.unityads.UnityAdsListenerBase;
import adapter.unityads.ZoneProvider;

public class UnityRewardedAd extends UnifiedRewarded implements ZoneProvider {

    public PlacementParams placement;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedAdParams,
                     Object adTypeParameters, UnifiedAdCallback callback) throws Exception {
        UnifiedRewardedParams rewardedParams = (UnifiedRewardedParams) unifiedAdParams;
        PlacementParams placementParams = (PlacementParams) adTypeParameters;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;

        // Kept for show, which fails the show while this is still null.
        this.placement = placementParams;

        UnityAdsListenerBase listener =
                new UnifiedRewardedListener(placementParams.placementId, rewardedCallback);

        // Until this entry exists, the dispatcher cannot route any event to the listener.
        UnityadsNetwork.b.put(this, listener);

        // A placement that is already ready gets onReady at once instead of waiting for a routed
        // ready event. This path calls onReady directly and leaves placementState unset.
        if (UnityAds.isReady(listener.placementId)) {
            listener.onReady();
        }
    }

    @Override
    public void onDestroy() {
        UnityadsNetwork.b.remove(this);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        // Readiness is checked again at show time because a load reported earlier does not ensure
        // the placement can still be shown.
        if (placement != null && UnityAds.isReady(placement.placementId)) {
            UnityadsNetwork.a(activity, 1);
            UnityAds.show(activity, placement.placementId);
        } else {
            // On failure the callback learns through onAdShowFailed, and no Unity show call is
            // made.
            UnityadsNetwork.b(activity, 1);
            rewardedCallback.onAdShowFailed();
        }
    }

    @Override
    public String getZone() {
        return "rewardedVideoZone";
    }
}
