/*
 * Adapts a native-ad SDK to the mediation layer's UnifiedNative contract. load prepares the ad
 * objects from the request, starts an SDK NativeAd and hands it a NativeAdListener that turns SDK
 * events into calls on the mediation callback. When the SDK reports a load, the listener stores a
 * NativeAdWrapper in unifiedAd before signalling success. onDestroy later releases the wrapper and
 * then the SDK loader, and onError adds timeout reporting only once load has created nativeAd.
 */
package meldezo.nativead;

import android.app.Activity;
import android.os.Bundle;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.appodealx.AppodealXNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.meldezo.sdk.AdError;
import com.meldezo.sdk.NativeAd;
import com.meldezo.sdk.NativeAdObject;
import com.meldezo.sdk.NativeListener;

import ads.mediation.core.NativeAdLoader;
import ads.mediation.core.adapters.appodealx.NetworkAdRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads a native ad through the MeldeZo SDK and keeps both the SDK loader and the wrapped
 * result, so onDestroy can release both.
 */
public class NativeAdNetwork extends UnifiedNative {
    /**
     * Set in load before the SDK request starts; it is null before load and after onDestroy, which
     * is what onError checks before tracking a timeout.
     */
    public NativeAd nativeAd;
    /**
     * Written by the listener only on a successful load, so it stays null if the load fails or
     * never completes.
     */
    public NativeAdWrapper unifiedAd;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedAdParams, Object adRequest, UnifiedAdCallback unifiedAdCallback) throws Exception {
        UnifiedNativeParams params = (UnifiedNativeParams) unifiedAdParams;
        NetworkAdRequest networkAdRequest = (NetworkAdRequest) adRequest;
        UnifiedNativeCallback callback = (UnifiedNativeCallback) unifiedAdCallback;
        // The list returned here goes both to the SDK and to the listener, which passes it to
        // AppodealXNetwork.a together with each loaded ad's id.
        List<JSONObject> adObjects = AppodealXNetwork.a(networkAdRequest.adUnits, networkAdRequest.filterParams, 512);
        AppodealXNetwork.a(activity, networkAdRequest.initParams, adObjects);

        HashMap<String, String> extras = new HashMap<>();
        // Both enums reach the SDK as their constant names in text form.
        extras.put("media_asset_type", params.getMediaAssetType().name());
        extras.put("native_ad_type", params.getNativeAdType().name());
        nativeAd = new NativeAd();
        // The segment id is parsed as a long; a non-numeric value throws NumberFormatException out
        // of load after nativeAd has already been assigned, so onDestroy can still release it.
        nativeAd.loadAd(activity, networkAdRequest.payload, adObjects, extras, Long.parseLong(params.obtainSegmentId()), new NativeAdListener(params, callback, adObjects));
    }

    @Override
    public void onDestroy() {
        // The wrapper is released first, then the SDK loader; each field is nulled so a second
        // onDestroy call does nothing.
        if (unifiedAd != null) {
            unifiedAd.onDestroy();
            unifiedAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // The null check skips timeout tracking when load never created nativeAd; other error
        // kinds are only passed to super.
        if (nativeAd != null && error == LoadingError.TimeoutError) {
            // report the timeout to the SDK
            nativeAd.trackError(1005);
        }
    }

    /**
     * Holds the params, callback and ad objects from one load call and answers each SDK event with
     * the matching callback call.
     */
    public final class NativeAdListener implements NativeListener {
        public final UnifiedNativeParams params;
        public final UnifiedNativeCallback callback;
        public final List<JSONObject> adObjects;

        public NativeAdListener(UnifiedNativeParams params, UnifiedNativeCallback nativeCallback, List<JSONObject> adObjects) {
            this.params = params;
            this.callback = nativeCallback;
            this.adObjects = adObjects;
        }

        @Override
        public void onNativeClicked() {
            callback.onAdClicked();
        }

        @Override
        public void onNativeExpired() {
            callback.onAdExpired();
        }

        @Override
        public void onNativeFailedToLoad(AdError error) {
            // Every SDK load error is reported as NoFill; its text is only printed first.
            callback.printError(error.toString(), null);
            callback.onAdLoadFailed(LoadingError.NoFill);
        }

        @Override
        public void onNativeLoaded(NativeAdObject adObject) {
            // The ad info is attached through the callback's this$0 before onAdLoaded, so it is in
            // place when the mediation layer learns of the load; the cast throws
            // ClassCastException if the callback is not a NativeAdLoader.Callback.
            Bundle bundle = new Bundle();
            bundle.putString("demand_source", adObject.getDemandSource());
            bundle.putDouble("ecpm", adObject.getEcpm());
            // Demand source and eCPM are always included, but the id only when AppodealXNetwork.a
            // returns non-null for this id and adObjects.
            if (AppodealXNetwork.a(adObject.getAdId(), adObjects) != null) {
                bundle.putString("id", adObject.getAdId());
            }
            ((NativeAdLoader.Callback) callback).this$0.setAdInfo(bundle);

            // unifiedAd is assigned before onAdLoaded so onDestroy can reach the wrapper from the
            // moment the mediation layer knows of it.
            unifiedAd = new NativeAdWrapper(params, adObject);
            callback.onAdLoaded(unifiedAd);
        }
    }
}
