/*
 * Loads and shows an Amazon interstitial for the Appodeal unified interstitial API. load creates
 * the ad and wires an InterstitialListener to the callback. It then requests the ad with video ads
 * switched off in the targeting options. show reports shown or show-failed depending on whether
 * the ad exists, is ready and accepts showAd.
 */
package app.amazon.interstitial;

import android.app.Activity;

import app.amazon.targeting.AmazonTargeting;

import com.amazon.device.ads.InterstitialAd;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

public class InterstitialAdapter extends UnifiedInterstitial<AmazonTargeting> {

    public InterstitialAd interstitial;

    @Override
    public void load(Activity activity,
                     UnifiedInterstitialParams params,
                     AmazonTargeting targeting,
                     UnifiedInterstitialCallback callback) throws Exception {
        interstitial = new InterstitialAd(activity);
        interstitial.setListener(new InterstitialListener(callback));
        // Video interstitials are turned off by setting an advanced option on the targeting
        // options before loadAd receives them.
        targeting.options.setAdvancedOption("enableVideoAds", "false");
        interstitial.loadAd(targeting.options);
    }

    @Override
    public void onDestroy() {
        interstitial = null;
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        // The checks short-circuit in order: null first, then isReady. showAd is attempted only
        // for a ready ad, and a false result counts as a show failure.
        if (interstitial == null || !interstitial.isReady() || !interstitial.showAd()) {
            callback.onAdShowFailed();
        } else {
            callback.onAdShown();
        }
    }
}
