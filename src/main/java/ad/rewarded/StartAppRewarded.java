/*
 * Loads and shows a StartApp rewarded video through the unified rewarded API. load creates the ad
 * and a single FullscreenAdListener that serves as video, load and show listener. show needs a
 * prior load and reports a show failure otherwise, and onDestroy drops both references.
 */
package ad.rewarded;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.adapters.networks.startapp.AdUnitProvider;
import app.ads.adapters.networks.startapp.FullscreenAdListener;

public class StartAppRewarded extends UnifiedRewarded<AdUnitProvider> {

    public StartAppAd ad;
    public FullscreenAdListener<UnifiedRewardedCallback> listener;

    @Override
    public void load(Activity activity, UnifiedRewardedParams unifiedAdParams, AdUnitProvider adUnitParams, UnifiedRewardedCallback unifiedRewardedCallback) throws Exception {
        ad = new StartAppAd(activity);
        listener = new FullscreenAdListener<>(unifiedRewardedCallback);
        ad.setVideoListener(listener);
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, adUnitParams.getAdId(activity), listener);
    }

    @Override
    public void onDestroy() {
        ad = null;
        listener = null;
    }

    @Override
    public void show(Activity activity, UnifiedRewardedCallback unifiedRewardedCallback) {
        // The show fails when load never ran, when onDestroy cleared the ad, or when the ad is not
        // ready yet.
        if (ad != null && ad.isReady()) {
            ad.showAd(listener);
        } else {
            unifiedRewardedCallback.onAdShowFailed();
        }
    }
}
