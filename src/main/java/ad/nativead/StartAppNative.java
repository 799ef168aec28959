/*
 * Loads StartApp native ads for the unified native API. load rejects video native requests and
 * builds preferences from the requested count and fixed image size codes. It then lets the ad unit
 * adjust those preferences and starts the load with a NativeLoadListener that reads the results
 * back from the ad field.
 */
package ad.nativead;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import app.ads.adapters.networks.startapp.AdUnitProvider;

public class StartAppNative extends UnifiedNative<AdUnitProvider> {

    public StartAppNativeAd ad;

    @Override
    public void load(Activity activity, UnifiedNativeParams unifiedAdParams, AdUnitProvider adUnitParams, UnifiedNativeCallback unifiedNativeCallback) throws Exception {
        // Video natives are refused before any StartApp object is created, so the ad field keeps
        // its earlier value.
        if (unifiedAdParams.getNativeAdType() == Native.NativeAdType.Video) {
            unifiedNativeCallback.onAdLoadFailed(LoadingError.AdTypeNotSupportedInAdapter);
            return;
        }

        int count = unifiedAdParams.getAdCountToLoad();
        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences();
        // The SDK does not fetch bitmaps here; NativeAdWrapper receives the image URLs instead.
        nativeAdPreferences.setAutoBitmapDownload(false);
        nativeAdPreferences.setAdsNumber(count);
        nativeAdPreferences.setPrimaryImageSize(4);
        nativeAdPreferences.setSecondaryImageSize(2);
        // This runs after the defaults are set, so the ad unit can override any of them.
        adUnitParams.setupNativePreferences(activity, nativeAdPreferences);

        // NativeLoadListener reads results from this field, so it must be assigned before loadAd.
        ad = new StartAppNativeAd(activity);
        ad.loadAd(nativeAdPreferences, new NativeLoadListener(this, unifiedNativeCallback));
    }

    @Override
    public void onDestroy() {

    }
}
