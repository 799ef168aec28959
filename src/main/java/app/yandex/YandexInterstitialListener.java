/*
 * Relays Yandex interstitial events to a unified fullscreen callback, one callback call per event;
 * the interstitial and video ads both use it.
 */
package app.yandex;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialEventListener;

/**
 * Only the load-failure handler is final, so subclasses can override the other events.
 */
public class YandexInterstitialListener<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback>
        extends InterstitialEventListener.SimpleInterstitialEventListener {

    public final UnifiedAdCallbackType callback;

    public YandexInterstitialListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoaded() {
        callback.onAdLoaded();
    }

    @Override
    public final void onInterstitialFailedToLoad(AdRequestError error) {
        // A null error skips logging, but the failure is still reported.
        if (error != null) {
            callback.printError(error.getDescription(), error.getCode());
        }
        callback.onAdLoadFailed(YandexNetwork.a(error));
    }

    @Override
    public void onInterstitialShown() {
        callback.onAdShown();
    }

    @Override
    public void onAdLeftApplication() {
        callback.onAdClicked();
    }

    @Override
    public void onInterstitialDismissed() {
        callback.onAdClosed();
    }
}
