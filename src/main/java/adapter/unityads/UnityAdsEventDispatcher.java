/*
 * Fans out each Unity Ads callback to the listeners currently held in UnityadsNetwork.b,
 * forwarding an event only to those whose placementId equals the event's placement id. All six
 * callbacks use the same loop. Several listeners registered for one placement all receive the
 * event, and an event for a placement with no registered listener is dropped. TextUtils.equals
 * treats two null ids as equal, so an event with a null id reaches listeners built with a null id.
 */
package adapter.unityads;

import android.text.TextUtils;

import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public final class UnityAdsEventDispatcher implements IUnityAdsExtendedListener {

    @Override
    public void onUnityAdsClick(String placementId) {
        // Iterates the current values of the shared collection. UnityRewardedAd and UnityVideoAd
        // add entries in load and remove them in onDestroy, so only ads that are loaded and not
        // yet destroyed are reached.
        for (UnityAdsListenerBase listener : UnityadsNetwork.b.values()) {
            if (TextUtils.equals(placementId, listener.placementId))
                listener.onUnityAdsClick(placementId);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        for (UnityAdsListenerBase listener : UnityadsNetwork.b.values()) {
            if (TextUtils.equals(placementId, listener.placementId))
                listener.onUnityAdsError(unityAdsError, placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        for (UnityAdsListenerBase listener : UnityadsNetwork.b.values()) {
            if (TextUtils.equals(placementId, listener.placementId))
                listener.onUnityAdsFinish(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
        for (UnityAdsListenerBase listener : UnityadsNetwork.b.values()) {
            if (TextUtils.equals(placementId, listener.placementId))
                listener.onUnityAdsPlacementStateChanged(placementId, oldState, newState);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        for (UnityAdsListenerBase listener : UnityadsNetwork.b.values()) {
            if (TextUtils.equals(placementId, listener.placementId))
                listener.onUnityAdsReady(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        for (UnityAdsListenerBase listener : UnityadsNetwork.b.values()) {
            if (TextUtils.equals(placementId, listener.placementId))
                listener.onUnityAdsStart(placementId);
        }
    }
}
