/*
 * Loads an Audience Network AdView banner for a placement and forwards load, failure and click
 * events to the unified banner callback. load picks the height, creates the view and attaches a
 * BannerAdListener; that listener reads the adapter's adView and adSize fields when the ad loads,
 * and onDestroy releases both.
 */
package ads.facebook.banner;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;

import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import ads.facebook.PlacementParams;

public class BannerAdapter extends UnifiedBanner<PlacementParams> {
    public AdView adView;
    public AdSize adSize;

    @Override
    public void load(Activity activity, UnifiedBannerParams unifiedAdParams, PlacementParams placementParams, UnifiedBannerCallback callback) throws Exception {
        // Leaderboard requests get the 90-high size and all others the 50-high size; for example
        // needLeaderBoard true gives BANNER_HEIGHT_90.
        adSize = unifiedAdParams.needLeaderBoard(activity) ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;
        adView = new AdView(activity, placementParams.placementId, adSize);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener(callback)).build());
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        adSize = null;
    }

    public final class BannerAdListener implements AdListener {

        public final UnifiedBannerCallback callback;

        public BannerAdListener(UnifiedBannerCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The failed ad is destroyed first; error details are printed only when the error
            // object is present, but failure is always reported through
            // FacebookNetwork.a(adError).
            if (ad != null) {
                ad.destroy();
            }
            if (adError != null) {
                callback.printError(adError.getErrorMessage(), adError.getErrorCode());
            }
            callback.onAdLoadFailed(FacebookNetwork.a(adError));
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Width fills the parent and height comes from the stored size, so a leaderboard load
            // reports a height of 90.
            callback.onAdLoaded(adView, LayoutParams.MATCH_PARENT, adSize.getHeight());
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
