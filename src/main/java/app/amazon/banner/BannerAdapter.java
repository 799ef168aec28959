/*
 * Loads an Amazon banner for the Appodeal unified banner API. load picks a fixed-size AdLayout,
 * either leaderboard 728x90 or standard 320x50. It attaches a BannerListener that reports results
 * through the callback, then starts the request with the targeting options. The layout is kept in
 * a field so that onDestroy can release it.
 */
package app.amazon.banner;

import android.app.Activity;
import android.view.ViewGroup;

import app.amazon.targeting.AmazonTargeting;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;

public class BannerAdapter extends UnifiedBanner<AmazonTargeting> {

    public AdLayout layout;

    @Override
    public void load(Activity activity,
                     UnifiedBannerParams params,
                     AmazonTargeting targeting,
                     UnifiedBannerCallback callback) throws Exception {
        // adHeight matches the height of the chosen AdSize (90 or 50). The listener passes it on
        // as the banner height when the ad loads.
        int adHeight;
        if (params.needLeaderBoard(activity)) {
            layout = new AdLayout(activity, AdSize.SIZE_728x90.disableScaling());
            adHeight = 90;
        } else {
            layout = new AdLayout(activity, AdSize.SIZE_320x50.disableScaling());
            adHeight = 50;
        }
        // The listener is attached before loadAd so it is in place when the load result arrives.
        layout.setListener(new BannerListener(layout, callback, adHeight));
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.loadAd(targeting.options);
    }

    @Override
    public void onDestroy() {
        if (layout != null) {
            layout.destroy();
            // Clearing the field means a second onDestroy call skips destroy instead of running it
            // on the same layout again.
            layout = null;
        }
    }

}
