/*
 * Relays SDK full-screen events for one video load to a UnifiedVideoCallback, using the callback,
 * ad objects and params passed in by VideoAdNetwork.load. A successful load first attaches demand
 * source, eCPM and, when matched, the ad id as ad info, then reports onAdLoaded.
 */
package meldezo.video;

import android.os.Bundle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.meldezo.sdk.AdError;
import com.meldezo.sdk.FullScreenAdListener;
import com.meldezo.sdk.FullScreenAdObject;

import ads.mediation.core.VideoAdLoader;

import java.util.List;

import org.json.JSONObject;

public final class VideoAdListener implements FullScreenAdListener {
    public final UnifiedVideoCallback callback;
    public final List<JSONObject> adObjects;
    public final UnifiedVideoParams params;

    public VideoAdListener(UnifiedVideoCallback callback, List<JSONObject> adObjects, UnifiedVideoParams params) {
        this.callback = callback;
        this.adObjects = adObjects;
        this.params = params;
    }

    @Override
    public int getPlacementId() {
        // Parsed anew on every call; a non-numeric placement id throws NumberFormatException.
        return Integer.parseInt(params.obtainPlacementId());
    }

    @Override
    public void onFullScreenAdClicked() {
            callback.onAdClicked();
    }

    public void onFullScreenAdClosed(boolean finished) {
            // onAdFinished is sent only for a finished close and always comes before onAdClosed.
            if (finished) {
                callback.onAdFinished();
            }
            callback.onAdClosed();
    }

    public void onFullScreenAdExpired() {
            callback.onAdExpired();
    }

    public void onFullScreenAdFailedToLoad(AdError error) {
            callback.printError(error.toString(), null);
            // Any SDK load error becomes NoFill after its text is printed.
            callback.onAdLoadFailed(LoadingError.NoFill);
    }

    public void onFullScreenAdFailedToShow(AdError error) {
            // Only the failure is reported; the error detail is not passed on.
            callback.onAdShowFailed();
    }

    public void onFullScreenAdLoaded(FullScreenAdObject ad) {
            Bundle bundle = new Bundle();
            bundle.putString("demand_source", ad.getDemandSource());
            bundle.putDouble("ecpm", ad.getEcpm());
            // The id goes into the info only if AppodealXNetwork.a returns non-null for it and
            // adObjects; the cast below requires a VideoAdLoader.Callback or throws
            // ClassCastException.
            if (AppodealXNetwork.a(ad.getAdId(), adObjects) != null) {
                bundle.putString("id", ad.getAdId());
            }
            ((VideoAdLoader.Callback) callback).this$0.setAdInfo(bundle);
            callback.onAdLoaded();
    }

    public void onFullScreenAdShown() {
            callback.onAdShown();
    }

    public void onFullScreenAdCompleted() {
        //no-op
    }
}
