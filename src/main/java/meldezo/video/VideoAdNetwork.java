/*
 * Runs a non-rewarded full-screen video ad for the mediation layer using the SDK's InterstitialAd.
 * load fills the ad field and starts the request with a VideoAdListener. show plays that ad,
 * onError reports timeouts for it, and onDestroy releases it and clears the field, so all three
 * depend on load having run first.
 */
package meldezo.video;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.meldezo.sdk.FullScreenAd;
import com.meldezo.sdk.InterstitialAd;

import ads.mediation.core.adapters.appodealx.NetworkAdRequest;

import java.util.List;

import org.json.JSONObject;

public class VideoAdNetwork extends UnifiedVideo {
    public FullScreenAd ad;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedAdParams, Object adRequest, UnifiedAdCallback unifiedAdCallback) throws Exception {
        UnifiedVideoParams params = (UnifiedVideoParams) unifiedAdParams;
        NetworkAdRequest networkAdRequest = (NetworkAdRequest) adRequest;
        UnifiedVideoCallback callback = (UnifiedVideoCallback) unifiedAdCallback;
        // The resulting list reaches both the SDK and the listener, which uses it to decide
        // whether to report the loaded ad's id.
        List<JSONObject> adObjects = AppodealXNetwork.a(networkAdRequest.adUnits, networkAdRequest.filterParams, 2);
        AppodealXNetwork.a(activity, networkAdRequest.initParams, adObjects);

        ad = new InterstitialAd();
        // A non-numeric segment id throws NumberFormatException from load after ad has been
        // created, leaving it for onDestroy to release.
        ad.loadAd(activity, networkAdRequest.payload, adObjects, Long.parseLong(params.obtainSegmentId()), new VideoAdListener(callback, adObjects, params));
    }

    @Override
    public void onDestroy() {
        // Clearing ad makes a second onDestroy a no-op and makes show report failure afterwards.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // No timeout is tracked when ad is null; non-timeout errors are left to super.
        if (ad != null && error == LoadingError.TimeoutError) {
            // report the timeout to the SDK
            ad.trackError(1005);
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        UnifiedVideoCallback callback = (UnifiedVideoCallback) unifiedFullscreenAdCallback;
        // show does not check that loading finished; it fails at once only when ad is null.
        if (ad != null) {
            ad.show(activity);
        } else {
            callback.onAdShowFailed();
        }
    }
}
