/*
 * Loads a full-screen Audience Network interstitial for a placement and shows it on request. load
 * stores the InterstitialAd and attaches an InterstitialEventListener built from the callback.
 * show plays the ad only if it is still held, loaded and not invalidated, and onDestroy destroys
 * and clears it.
 */
package ads.facebook.interstitial;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.facebook.ads.InterstitialAd;

import ads.facebook.PlacementParams;

public class InterstitialAdapter extends UnifiedInterstitial<PlacementParams> {
    public InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, UnifiedInterstitialParams unifiedAdParams, PlacementParams placementParams, UnifiedInterstitialCallback callback) throws Exception {
        interstitialAd = new InterstitialAd(activity, placementParams.placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialEventListener(callback)).build());
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback fullscreenCallback) {
        UnifiedInterstitialCallback callback = (UnifiedInterstitialCallback) fullscreenCallback;
        // A null, unloaded or invalidated ad is reported as a show failure instead of being shown.
        if (interstitialAd == null || !interstitialAd.isAdLoaded() || interstitialAd.isAdInvalidated()) {
            callback.onAdShowFailed();
        } else {
            interstitialAd.show();
        }
    }
}
