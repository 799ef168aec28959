/*
 * Adapts routed Unity Ads events for one video placement to the unified video callback. The ready
 * flag limits onAdLoaded to one call and is required before a show failure is reported. The
 * started flag limits onAdShown to one call and must be set before clicks or finishes are
 * forwarded.
 */
package adapter.unityads.video;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.unity3d.ads.UnityAds;

import adapter.unityads.UnityAdsListenerBase;

public class UnifiedVideoListener extends UnityAdsListenerBase {

    public boolean started;

    public boolean ready;
    public UnifiedVideoCallback callback;

    public UnifiedVideoListener(String placementId, UnifiedVideoCallback callback) {
        super(placementId);
        this.callback = callback;
    }

    @Override
    public void onReady() {
        if (!ready) {
            ready = true;
            callback.onAdLoaded();
        }
    }

    @Override
    public void onLoadFailed(LoadingError loadingError) {
        if (loadingError != null) {
            callback.printError(loadingError.toString(), loadingError.getCode());
        }
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onShowFailed() {
        // A show error that arrives before loading finished is not reported.
        if (ready) {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if (!started) {
            started = true;
            callback.onAdShown();
        }
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        // A click with no preceding start event is dropped.
        if (!started) return;
        callback.onAdClicked();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if (!started) return;
        // onAdFinished fires only for the COMPLETED state, while onAdClosed fires for every finish
        // that follows a start.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            callback.onAdFinished();
        }
        callback.onAdClosed();
    }
}
