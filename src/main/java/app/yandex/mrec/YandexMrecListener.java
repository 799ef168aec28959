/*
 * Reports a loaded Yandex MREC to the unified callback by handing over the AdView itself; load
 * failures and clicks come from the base listener.
 */
package app.yandex.mrec;

import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.yandex.mobile.ads.AdView;

import app.yandex.YandexAdEventListener;

public final class YandexMrecListener extends YandexAdEventListener<UnifiedMrecCallback> {

    public final AdView adView;

    public YandexMrecListener(UnifiedMrecCallback callback, AdView adView) {
        super(callback);
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        callback.onAdLoaded(adView);
    }
}
