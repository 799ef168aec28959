/*
 * Loads and shows a StartApp full-page ad through the unified interstitial API. load creates the
 * ad and a single FullscreenAdListener that serves as video, load and show listener. show needs a
 * prior load and reports a show failure otherwise, and onDestroy drops both references.
 */
package ad.interstitial;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.adapters.networks.startapp.AdUnitProvider;
import app.ads.adapters.networks.startapp.FullscreenAdListener;

public class StartAppInterstitial extends UnifiedInterstitial<AdUnitProvider> {

    public StartAppAd ad;
    public FullscreenAdListener<UnifiedInterstitialCallback> listener;

    @Override
    public void load(Activity activity, UnifiedInterstitialParams unifiedAdParams, AdUnitProvider adUnitParams, UnifiedInterstitialCallback unifiedInterstitialCallback) throws Exception {
        ad = new StartAppAd(activity);
        listener = new FullscreenAdListener<>(unifiedInterstitialCallback);
        ad.setVideoListener(listener);
        ad.loadAd(StartAppAd.AdMode.FULLPAGE, adUnitParams.getAdId(activity), listener);
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback unifiedInterstitialCallback) {
        // The show fails when load never ran, when onDestroy cleared the ad, or when the ad is not
        // ready yet.
        if (ad != null && ad.isReady()) {
            ad.showAd(listener);
        } else {
            unifiedInterstitialCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        ad = null;
        listener = null;
    }
}
