/*
 * Loads a medium-rectangle Audience Network AdView for a placement and forwards load, failure and
 * click events to the unified MREC callback. The listener hands over the adapter's adView field on
 * load, and onDestroy destroys and clears it.
 */
package ads.facebook.mrec;

import android.app.Activity;

import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ads.facebook.PlacementParams;

public class MrecAdapter extends UnifiedMrec<PlacementParams> {
    public AdView adView;

    @Override
    public void load(Activity activity, UnifiedMrecParams unifiedAdParams, PlacementParams placementParams, UnifiedMrecCallback callback) throws Exception {
        // The size is always the fixed 250-high rectangle, so unlike the banner no size is kept
        // for the load callback.
        adView = new AdView(activity, placementParams.placementId, AdSize.RECTANGLE_HEIGHT_250);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new MrecAdListener(callback)).build());
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public final class MrecAdListener implements AdListener {

        public final UnifiedMrecCallback callback;

        public MrecAdListener(UnifiedMrecCallback callback) {
            this.callback = callback;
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
            // The view is passed without explicit dimensions.
            callback.onAdLoaded(adView);
        }

        @Override
        public void onAdClicked(Ad ad) {
            callback.onAdClicked();
        }

        /**
         * Impressions are not forwarded to the callback.
         */
        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
}
