/*
 * Loads a Yandex banner in one of two fixed sizes. The size comes from extras and is checked
 * against the room the banner params allow, and the listener reports the load result.
 */
package app.yandex.banner;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;

import app.yandex.YandexAdParams;

public class YandexBannerAd extends UnifiedBanner {

    public AdView adView;

    @Override
    public void load(Activity activity, UnifiedAdParams params, Object adObject, UnifiedAdCallback callback) throws Exception {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
        YandexAdParams adParams = (YandexAdParams) adObject;
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
        // A missing width or height falls back to the 728x90 leaderboard size.
        int width = adParams.extras.optInt("width", 728);
        int height = adParams.extras.optInt("height", 90);

        // With the 728x90 defaults and only 360 of width allowed, the load fails here with
        // IncorrectAdunit before any view is made.
        if (bannerParams.getMaxWidth(activity) < width || bannerParams.getMaxHeight(activity) < height) {
            bannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        adView = new AdView(activity);
        adView.setBlockId(adParams.blockId);
        // 728x90 is used only when the params ask for a leaderboard, and 320x50 needs no such
        // flag; any other size fails after the view has been created.
        if (bannerParams.needLeaderBoard(activity) && width == 728 && height == 90) {
            adView.setAdSize(AdSize.BANNER_728x90);
        } else if (width == 320 && height == 50) {
            adView.setAdSize(AdSize.BANNER_320x50);
        } else {
            bannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        adView.setAdEventListener(new YandexBannerListener(bannerCallback, adView));
        // Auto refresh is off, so each ad comes from one explicit loadAd call.
        adView.setAutoRefreshEnabled(false);
        adView.loadAd(adParams.adRequest);
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run when no view was made, and clearing the field stops a
        // second destroy.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
