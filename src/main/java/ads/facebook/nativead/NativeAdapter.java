/*
 * Loads an Audience Network native ad and wraps it for the unified native callback. load chooses a
 * NativeBannerAd when only an icon is wanted and a full NativeAd otherwise, asking the SDK to
 * cache all media. On load, NativeEventListener reads the icon and cover image URLs through
 * getImageUrl, wraps the ad in NativeBannerAdapter or NativeAdAdapter, stores the wrapper in
 * nativeAd and reports it; onDestroy releases that wrapper.
 */
package ads.facebook.nativead;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.utils.Log;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.internal.api.NativeAdImageApi;

import ads.facebook.PlacementParams;

public class NativeAdapter extends UnifiedNative<PlacementParams> {
    /**
     * Set only in onAdLoaded; onDestroy calls its onDestroy and clears it.
     */
    public NativeAdHolder nativeAd;

    // Reads the image URL from the SDK's internal image object via reflection
    public static String getImageUrl(NativeAdapter nativeAdapter, NativeAdBase.Image image) {
        // Returns null when the image is null, when the lookup yields null, or when the lookup or
        // cast throws, in which case the exception is logged.
        if (image != null) {
            try {
                // Looks up the member named mNativeAdImageApi on the image object.
                Object nativeAdImageApi = UnifiedAdUtils.getObjectByName(image, "mNativeAdImageApi");
                if (nativeAdImageApi != null) {
                    return ((NativeAdImageApi) nativeAdImageApi).getUrl();
                }
            } catch (Exception e) {
                Log.log(e);
            }
        }
        return null;
    }

    @Override
    public void load(final Activity activity, UnifiedNativeParams unifiedAdParams, PlacementParams placementParams, UnifiedNativeCallback callback) throws Exception {
        NativeAdBase nativeAdBase;
        // An ICON media asset type loads a NativeBannerAd; any other asset type loads a NativeAd.
        if (unifiedAdParams.getMediaAssetType() == Native.MediaAssetType.ICON) {
            nativeAdBase = new NativeBannerAd(activity, placementParams.placementId);
        } else {
            nativeAdBase = new NativeAd(activity, placementParams.placementId);
        }
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media.
        nativeAdBase.loadAd(
                nativeAdBase.buildLoadAdConfig()
                        .withAdListener(new NativeEventListener(callback))
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }

    @Override
    public void onDestroy() {
        if(nativeAd != null) {
            nativeAd.onDestroy();
            nativeAd = null;
        }
    }

    public final class NativeEventListener implements NativeAdListener {

        public final UnifiedNativeCallback callback;

        public NativeEventListener(UnifiedNativeCallback callback) {
            this.callback = callback;
        }

        /**
         * Media download events are ignored; success is reported only from onAdLoaded.
         */
        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError error) {
            // The failed ad is destroyed first; error details are printed only when the error
            // object is present, but failure is always reported.
            if (ad != null) {
                ad.destroy();
            }
            if (error != null) {
                callback.printError(error.getErrorMessage(), error.getErrorCode());
            }
            callback.onAdLoadFailed(FacebookNetwork.a(error));
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                // Any exception in this block, including a failing cast of ad to NativeAdBase, is
                // reported as an internal load error.
                NativeAdBase nativeAdBase = (NativeAdBase) ad;
                String icon = getImageUrl(NativeAdapter.this, nativeAdBase.getAdIcon());
                // Either URL may be null; both are still passed to the wrapper.
                String image = getImageUrl(NativeAdapter.this, nativeAdBase.getAdCoverImage());
                if (nativeAdBase instanceof NativeBannerAd) {
                    nativeAd = new NativeBannerAdapter((NativeBannerAd) nativeAdBase, image, icon);
                } else if (nativeAdBase instanceof NativeAd) {
                    nativeAd = new NativeAdAdapter((NativeAd) nativeAdBase, image, icon);
                } else {
                    // An ad that is neither subtype is reported as no fill and nothing is stored.
                    callback.onAdLoadFailed(LoadingError.NoFill);
                    return;
                }
                // The reported object is the stored one, so onDestroy later releases the same
                // wrapper the callback received.
                callback.onAdLoaded(nativeAd);
            } catch (Exception e) {
                callback.onAdLoadFailed(LoadingError.InternalError);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClicked();
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
}
