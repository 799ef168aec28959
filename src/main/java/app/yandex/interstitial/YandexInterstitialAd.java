/*
 * Loads and shows a Yandex interstitial for the unified interstitial flow. load creates the ad and
 * sends its events to YandexInterstitialListener, show displays it once it has loaded, and
 * onDestroy releases it.
 */
package app.yandex.interstitial;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.yandex.mobile.ads.InterstitialAd;

import app.yandex.YandexAdParams;
import app.yandex.YandexInterstitialListener;

public class YandexInterstitialAd extends UnifiedInterstitial {

    public InterstitialAd interstitialAd;

    @Override
    public void load(Activity activity, UnifiedAdParams params, Object adObject, UnifiedAdCallback callback) throws Exception {
        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) params;
        YandexAdParams adParams = (YandexAdParams) adObject;
        // The casts expect interstitial params, YandexAdParams and an interstitial callback; any
        // other type throws ClassCastException.
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;

        // Each load makes a new InterstitialAd and replaces the one in the field.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setBlockId(adParams.blockId);
        interstitialAd.setInterstitialEventListener(new YandexInterstitialListener<>(interstitialCallback));
        interstitialAd.loadAd(adParams.adRequest);
    }

    @Override
    public void onDestroy() {
        // Clearing the field after destroy makes any later show call report a show failure.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        // Showing needs both a created ad and a finished load; otherwise the callback gets
        // onAdShowFailed and nothing is shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            interstitialCallback.onAdShowFailed();
        }
    }
}
