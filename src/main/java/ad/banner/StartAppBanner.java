/*
 * Loads a StartApp banner for the unified banner API. load picks a leaderboard or standard size
 * and passes it both to the request and, through BannerCallbackAdapter, to the load report.
 * onDestroy only drops the banner reference.
 */
package ad.banner;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.startapp.sdk.ads.banner.Banner;

import app.ads.adapters.networks.startapp.AdUnitProvider;

public class StartAppBanner extends UnifiedBanner<AdUnitProvider> {

    public Banner banner;
    public int width;
    public int height;

    @Override
    public void load(Activity activity, UnifiedBannerParams unifiedAdParams, AdUnitProvider adUnitParams, UnifiedBannerCallback unifiedBannerCallback) throws Exception {
        banner = new Banner(activity, adUnitParams.getAdId(activity), new BannerCallbackAdapter(unifiedBannerCallback, this));
        // Leaderboard requests get 728x90 and all others 320x50; BannerCallbackAdapter reads these
        // fields back when the ad is received.
        if (unifiedAdParams.needLeaderBoard(activity)) {
            height = 90;
            width = 728;
        } else {
            height = 50;
            width = 320;
        }
        banner.loadAd(width, height);
    }

    @Override
    public void onDestroy() {
        banner = null;
    }
}
