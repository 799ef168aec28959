/*
 * Loads and shows a Unity video placement. load registers a UnifiedVideoListener in
 * UnityadsNetwork.b under this ad, and onDestroy takes it out again, so the dispatcher reaches the
 * listener only between those calls. show depends on the placement stored by load.
 */
package adapter.unityads.video;

import android.app.Activity;

import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.unity3d.ads.UnityAds;

import adapter.unityads.PlacementParams;
import adapter.unityads.UnityAdsListenerBase;
import adapter.unityads.ZoneProvider;

public class UnityVideoAd extends UnifiedVideo implements ZoneProvider {

    public PlacementParams placement;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedAdParams,
                     Object adTypeParameters, UnifiedAdCallback callback) throws Exception {
        UnifiedVideoParams videoParams = (UnifiedVideoParams) unifiedAdParams;
        PlacementParams placementParams = (PlacementParams) adTypeParameters;
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        // show reads this field and fails the show if load never set it.
        this.placement = placementParams;

        UnityAdsListenerBase listener =
                new UnifiedVideoListener(placementParams.placementId, videoCallback);

        // The listener receives no routed events until this registration.
        UnityadsNetwork.b.put(this, listener);

        // An already-ready placement is reported through onReady right away. This direct call
        // bypasses onUnityAdsReady, so placementState stays null.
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
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        // Readiness is checked again here because the load result reported earlier does not ensure
        // the placement is still showable.
        if (placement != null && UnityAds.isReady(placement.placementId)) {
            UnityadsNetwork.a(activity, 1);
            UnityAds.show(activity, placement.placementId);
        } else {
            // Failure is reported through onAdShowFailed, and no Unity show call is made.
            UnityadsNetwork.b(activity, 1);
            videoCallback.onAdShowFailed();
        }
    }

    @Override
    public String getZone() {
        return "defaultVideoAndPictureZone";
    }
}
