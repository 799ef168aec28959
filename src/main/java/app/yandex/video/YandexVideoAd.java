/*
 * Serves the unified video format with a Yandex InterstitialAd, reusing YandexInterstitialListener
 * so that video events map the same way interstitial ones do. load, show and onDestroy follow the
 * same steps as the interstitial ad.
 */
package app.yandex.video;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.yandex.mobile.ads.InterstitialAd;

import app.yandex.YandexAdParams;
import app.yandex.YandexInterstitialListener;

public class YandexVideoAd extends UnifiedVideo {

    public InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, UnifiedAdParams params, Object adObject, UnifiedAdCallback callback) throws Exception {
        UnifiedVideoParams videoParams = (UnifiedVideoParams) params;
        YandexAdParams adParams = (YandexAdParams) adObject;
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;

        // Each load replaces any earlier ad held in the field.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setBlockId(adParams.blockId);
        interstitialAd.setInterstitialEventListener(new YandexInterstitialListener<>(videoCallback));
        interstitialAd.loadAd(adParams.adRequest);
    }

    @Override
    public void onDestroy() {
        // Clearing the field makes a show after destroy report a failure.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        // Showing needs a finished load; otherwise the callback gets onAdShowFailed and nothing is
        // shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            videoCallback.onAdShowFailed();
        }
    }
}
