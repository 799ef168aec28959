/*
 * Loads and shows a rewarded full-screen ad through the SDK's RewardedVideoAd for the mediation
 * layer. load prepares the ad objects, stores a new ad in the ad field and starts loading with a
 * RewardedAdListener that relays events. show, onError and onDestroy all act on that same field,
 * so their behaviour depends on whether load has run and onDestroy has not.
 */
package meldezo.rewarded;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.meldezo.sdk.FullScreenAd;
import com.meldezo.sdk.RewardedVideoAd;

import ads.mediation.core.adapters.appodealx.NetworkAdRequest;

import java.util.List;

import org.json.JSONObject;

public class RewardedAdNetwork extends UnifiedRewarded {
    public FullScreenAd ad;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedAdParams, Object adRequest, UnifiedAdCallback unifiedAdCallback) throws Exception {
        UnifiedRewardedParams params = (UnifiedRewardedParams) unifiedAdParams;
        NetworkAdRequest networkAdRequest = (NetworkAdRequest) adRequest;
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) unifiedAdCallback;
        // The list returned here is given both to the SDK and to the listener, which passes it to
        // AppodealXNetwork.a with each loaded ad's id.
        List<JSONObject> adObjects = AppodealXNetwork.a(networkAdRequest.adUnits, networkAdRequest.filterParams, 128);
        AppodealXNetwork.a(activity, networkAdRequest.initParams, adObjects);
        ad = new RewardedVideoAd();
        // Long.parseLong throws NumberFormatException for a non-numeric segment id after ad is
        // assigned, so onDestroy still releases it.
        ad.loadAd(activity, networkAdRequest.payload, adObjects, Long.parseLong(params.obtainSegmentId()), new RewardedAdListener(callback, adObjects, params));
    }

    @Override
    public void onDestroy() {
        // Nulling ad makes repeated calls harmless and makes a later show report onAdShowFailed.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // Timeouts are tracked only when load got far enough to create ad; other errors go only to
        // super.
        if (ad != null && error == LoadingError.TimeoutError) {
            // report the timeout to the SDK
            ad.trackError(1005);
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) unifiedFullscreenAdCallback;
        // A non-null ad is shown without checking that it finished loading; a null ad means load
        // never ran or onDestroy already ran, and the failure is reported at once.
        if (ad != null) {
            ad.show(activity);
        } else {
            callback.onAdShowFailed();
        }
    }
}
