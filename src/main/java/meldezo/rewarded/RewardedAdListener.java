/*
 * Forwards full-screen SDK events for one rewarded load to the mediation layer's
 * UnifiedRewardedCallback, with the callback, ad objects and params fixed at construction by
 * RewardedAdNetwork.load. On load it attaches demand source, eCPM and, when matched, the ad id as
 * ad info before reporting success, and every load error becomes NoFill.
 */
package meldezo.rewarded;

import android.os.Bundle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.meldezo.sdk.AdError;
import com.meldezo.sdk.FullScreenAdListener;
import com.meldezo.sdk.FullScreenAdObject;

import ads.mediation.core.NetworkWrapper;

import java.util.List;

import org.json.JSONObject;

public final class RewardedAdListener implements FullScreenAdListener {
    public final UnifiedRewardedCallback callback;
    public final List<JSONObject> adObjects;
    public final UnifiedRewardedParams params;

    public RewardedAdListener(UnifiedRewardedCallback callback, List<JSONObject> adObjects, UnifiedRewardedParams params) {
        this.callback = callback;
        this.adObjects = adObjects;
        this.params = params;
    }

    @Override
    public int getPlacementId() {
        // Parsed on every call, so a non-numeric placement id throws NumberFormatException here
        // each time.
        return Integer.parseInt(params.obtainPlacementId());
    }

    @Override
    public void onFullScreenAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onFullScreenAdClosed(boolean finished) {
        // A finished close reports onAdFinished before onAdClosed; an early close reports only
        // onAdClosed.
        if (finished) {
            callback.onAdFinished();
        }
        callback.onAdClosed();
    }

    @Override
    public void onFullScreenAdCompleted() {
        //no-op
    }

    @Override
    public void onFullScreenAdExpired() {
        callback.onAdExpired();
    }

    @Override
    public void onFullScreenAdFailedToLoad(AdError error) {
        callback.printError(error.toString(), null);
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onFullScreenAdFailedToShow(AdError error) {
        // The SDK error detail is dropped; only the failure itself is reported.
        callback.onAdShowFailed();
    }

    @Override
    public void onFullScreenAdLoaded(FullScreenAdObject ad) {
        Bundle bundle = new Bundle();
        bundle.putString("demand_source", ad.getDemandSource());
        bundle.putDouble("ecpm", ad.getEcpm());
        // The id is added only when AppodealXNetwork.a returns non-null for it and adObjects; the
        // cast below throws ClassCastException unless the callback is a NetworkWrapper.Callback,
        // and the info is set before onAdLoaded.
        if (AppodealXNetwork.a(ad.getAdId(), adObjects) != null) {
            bundle.putString("id", ad.getAdId());
        }
        ((NetworkWrapper.Callback) callback).this$0.setAdInfo(bundle);
        callback.onAdLoaded();
    }

    @Override
    public void onFullScreenAdShown() {
        callback.onAdShown();
    }
}
