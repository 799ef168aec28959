/*
 * Loads an MRAID banner whose markup comes from a server bid. obtainMraidParams reads the size and
 * minimum speed from MraidRequestParams. requestMraid checks the size against the banner's limits,
 * then starts a ServerBidTask using the adm string as its URL, and BannerServerCallback passes the
 * returned markup into loadMraid. Because minSpeed is shared state, obtainMraidParams must run
 * before requestMraid on the same instance.
 */
package ads.server.banner;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidBanner;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import ads.server.MraidRequestParams;
import ads.server.ServerBidTask;

public class MraidBanner extends UnifiedMraidBanner {
    /**
     * Stays null until obtainMraidParams runs; a null value passed on to ServerBidTask turns off
     * speed checking.
     */
    public Integer minSpeed;

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams adParams,
                                                       Object networkParams,
                                                       UnifiedAdCallback callback) {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams)adParams;
        MraidRequestParams params = (MraidRequestParams)networkParams;
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback)callback;

        minSpeed = params.minSpeed;

        // A width or height missing from the server JSON falls back to 320 by 50.
        int width = params.serverJson.optInt("width", 320);
        int height = params.serverJson.optInt("height", 50);

        return params.newMraidBuilder()
                .setWidth(width)
                .setHeight(height)
                .build();
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams adParams,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String adm) {
        UnifiedBannerParams bannerParams = (UnifiedBannerParams)adParams;
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback)callback;

        // An ad larger than the available space in either dimension is rejected before any network
        // request; for example, a width of 728 against a maximum of 360 fails.
        if (mraidParams.width > bannerParams.getMaxWidth(context)
                || mraidParams.height > bannerParams.getMaxHeight(context)) {
            bannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        } else {
            BannerServerCallback serverCallback = new BannerServerCallback(this, bannerParams, mraidParams, bannerCallback);
            // The adm argument serves as the request URL here, and the markup comes back in the
            // response.
            ServerBidTask.requestAd(context, adm, mraidParams.restrictedData, serverCallback, minSpeed);
        }
    }
}
