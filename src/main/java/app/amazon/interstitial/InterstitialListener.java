/*
 * Passes Amazon interstitial events to an Appodeal UnifiedInterstitialCallback. A load success or
 * failure maps to onAdLoaded or onAdLoadFailed, and dismissing the shown ad maps to onAdClosed.
 * Expand and collapse are ignored.
 */
package app.amazon.interstitial;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.appodeal.ads.adapters.amazon.AmazonAdsNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;

public class InterstitialListener implements AdListener {

    public final UnifiedInterstitialCallback callback;

    public InterstitialListener(UnifiedInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
        // Error details are printed only when the error object exists; the failure is reported in
        // both cases.
        if (adError != null) {
            callback.printError(adError.getMessage(), adError.getCode());
        }
        callback.onAdLoadFailed(AmazonAdsNetwork.a(adError));
    }

    @Override
    public void onAdExpanded(Ad ad) {
    }

    @Override
    public void onAdCollapsed(Ad ad) {

    }

    @Override
    public void onAdDismissed(Ad ad) {
        // Dismiss is the only event after showing that is forwarded. The shown event comes from
        // InterstitialAdapter.show itself.
        callback.onAdClosed();
    }
}
