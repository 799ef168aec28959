/*
 * Shared base for full-screen listeners that turns raw Unity Ads error and readiness events into
 * three abstract outcomes: onReady, onLoadFailed and onShowFailed. Subclasses handle start and
 * finish themselves and receive only the events that the dispatcher routes to their placementId.
 */
package adapter.unityads;

import com.appodeal.ads.LoadingError;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public abstract class UnityAdsListenerBase implements IUnityAdsExtendedListener {
    public final String placementId;
    /**
     * Last placement state seen by onUnityAdsReady. It is null until the first ready event and is
     * used to skip repeat events whose state has not changed.
     */
    public UnityAds.PlacementState placementState;

    public UnityAdsListenerBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public abstract void onUnityAdsStart(String placementId);

    @Override
    public abstract void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        if (unityAdsError != null) {
            // Matched by ordinal of UnityAds.UnityAdsError
            switch (unityAdsError.ordinal()) {
                case 1:
                case 2:
                    onLoadFailed(LoadingError.IncorrectAdunit);
                    break;
                case 8:
                    onShowFailed();
                    break;
                default:
                    onLoadFailed(LoadingError.InternalError);
            }
        } else {
            onLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        UnityAds.PlacementState state = UnityAds.getPlacementState(placementId);
        // Repeated ready events with the same state return here, so the subclass is not told
        // twice; two ready events that both read ordinal 0 trigger onReady once.
        if (placementState == state) {
            return;
        }

        placementState = state;

        // Matched by ordinal of UnityAds.PlacementState
        switch (state.ordinal()) {
            case 0:
                onReady();
                break;
            case 1:
            case 2:
                onLoadFailed(LoadingError.IncorrectAdunit);
                break;
            case 4:
                onLoadFailed(LoadingError.NoFill);
                break;
        }
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

    }

    public abstract void onReady();

    public abstract void onLoadFailed(LoadingError loadingError);

    public abstract void onShowFailed();
}
