/*
 * Turns Audience Network interstitial listener events into calls on the unified interstitial
 * callback. Load success, click, impression and close are forwarded one for one. Errors and
 * dismissal also destroy the SDK ad before they are reported.
 */
package ads.facebook.interstitial;

import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialEventListener implements InterstitialAdListener {

    public final UnifiedInterstitialCallback callback;

    public InterstitialEventListener(UnifiedInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The ad is destroyed on dismissal, so a dismissed ad is not kept for reuse.
        if (ad != null) {
            ad.destroy();
        }
        callback.onAdClosed();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The ad is destroyed first. The message and code are printed only when an error object is
        // present, and the failure is reported with whatever FacebookNetwork.a returns for the
        // error, even when the error is null.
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
        // No ad object is passed on; the callback only learns that loading succeeded.
        callback.onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Impression logging is what reports the ad as shown; onInterstitialDisplayed reports
        // nothing.
        callback.onAdShown();
    }
}
