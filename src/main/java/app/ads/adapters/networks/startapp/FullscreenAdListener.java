package app.ads.adapters.networks.startapp;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * One listener for a StartApp fullscreen ad: load, video and display events all become
 * fullscreen callbacks.
 */
public class FullscreenAdListener<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback>
        implements AdEventListener, VideoListener, AdDisplayListener {

    public final UnifiedAdCallbackType callback;

    public FullscreenAdListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        callback.onAdLoaded();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The message is printed only when the SDK gives the failed ad; the failure is always
        // reported as NoFill.
        if (ad != null) {
            callback.printError(ad.getErrorMessage(), null);
        }
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onVideoCompleted() {
        callback.onAdFinished();
    }

    @Override
    public void adDisplayed(Ad ad) {
        callback.onAdShown();
    }

    @Override
    public void adClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public void adHidden(Ad ad) {
        callback.onAdClosed();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        callback.onAdShowFailed();
    }
}
