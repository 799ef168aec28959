/*
 * Reports a loaded Yandex banner to the unified callback together with the size the view ended up
 * with.
 */
package app.yandex.banner;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.yandex.mobile.ads.AdView;

import app.yandex.YandexAdEventListener;

public final class YandexBannerListener extends YandexAdEventListener<UnifiedBannerCallback> {

    public final AdView adView;

    public YandexBannerListener(UnifiedBannerCallback callback, AdView adView) {
        super(callback);
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // A view with no ad size cannot report its dimensions, so the load is failed as
        // IncorrectAdunit instead.
        if (adView.getAdSize() != null) {
            callback.onAdLoaded(adView, adView.getAdSize().getWidth(), adView.getAdSize().getHeight());
        } else {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        }
    }
}
