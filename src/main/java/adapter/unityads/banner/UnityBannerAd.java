/*
 * Loads a Unity banner sized for the device and reports the outcome through a UnityBannerListener
 * that wraps the unified callback. load must run first: it sets context, which onError and
 * onImpression need before calling UnityadsNetwork, and it creates bannerView, which onDestroy
 * releases. The impressed flag ties the two reporting paths together, so neither reports again
 * after the first impression.
 */
package adapter.unityads.banner;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import adapter.unityads.PlacementParams;
import adapter.unityads.ZoneProvider;

public class UnityBannerAd extends UnifiedBanner implements ZoneProvider {
    public BannerView bannerView;

    public Context context;

    /**
     * Set by the first onImpression. After that, onError skips UnityadsNetwork.b and onImpression
     * skips UnityadsNetwork.a.
     */
    public boolean impressed = false;

    @Override
    public void load(Activity activity, UnifiedAdParams unifiedAdParams,
                     Object adTypeParameters, UnifiedAdCallback callback) throws Exception {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) unifiedAdParams;
        PlacementParams placementParams = (PlacementParams) adTypeParameters;
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
        // The application context is kept instead of the activity because later callbacks use it
        // after this call returns.
        context = activity.getApplicationContext();

        UnityBannerSize unityBannerSize;
        // Screens that can fit a leaderboard get 728x90; all others get 320x50.
        if (bannerParams.needLeaderBoard(activity)) {
            unityBannerSize = new UnityBannerSize(728, 90);
        } else {
            unityBannerSize = new UnityBannerSize(320, 50);
        }

        bannerView = new BannerView(activity, placementParams.placementId, unityBannerSize);
        bannerView.setListener(new UnityBannerListener(bannerCallback));
        // Load results reach the callback only through UnityBannerListener; load itself reports
        // nothing.
        bannerView.load();
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            // Clearing the field makes a second onDestroy do nothing.
            bannerView = null;
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        if (!impressed && context != null) {
            UnityadsNetwork.b(context, 1);
        }
    }

    @Override
    public void onImpression() {
        super.onImpression();
        if (!impressed && context != null) {
            impressed = true;
            UnityadsNetwork.a(context, 1);
        }
    }

    @Override
    public String getZone() {
        return "";
    }
}
