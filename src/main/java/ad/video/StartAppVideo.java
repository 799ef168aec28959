/*
 * Loads and shows a StartApp video ad through the unified video API. load creates the ad and a
 * single FullscreenAdListener that serves as video, load and show listener. show needs a prior
 * load and reports a show failure otherwise, and onDestroy drops both references.
 */
package ad.video;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.adapters.networks.startapp.AdUnitProvider;
import app.ads.adapters.networks.startapp.FullscreenAdListener;

public class StartAppVideo extends UnifiedVideo<AdUnitProvider> {

    public StartAppAd ad;
    public FullscreenAdListener<UnifiedVideoCallback> listener;

    @Override
    public void load(Activity activity, UnifiedVideoParams unifiedAdParams, AdUnitProvider adUnitParams, UnifiedVideoCallback unifiedVideoCallback) throws Exception {
        ad = new StartAppAd(activity);
        listener = new FullscreenAdListener<>(unifiedVideoCallback);
        ad.setVideoListener(listener);
        ad.loadAd(StartAppAd.AdMode.VIDEO, adUnitParams.getAdId(activity), listener);
    }

    @Override
    public void show(Activity activity, UnifiedVideoCallback unifiedVideoCallback) {
        // The show fails when load never ran, when onDestroy cleared the ad, or when the ad is not
        // ready yet.
        if (ad != null && ad.isReady()) {
            ad.showAd(listener);
        } else {
            unifiedVideoCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        ad = null;
        listener = null;
    }
}
