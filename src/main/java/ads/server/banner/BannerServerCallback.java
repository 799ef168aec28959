/*
 * Receives the outcome of a ServerBidTask started for a banner. A failure goes to the banner
 * callback as a load failure. On success, the response is treated as ad markup, the stored MRAID
 * params are copied with that markup set, and the copy is passed to MraidBanner.loadMraid. The
 * fields hold what loadMraid needs, captured when requestMraid creates this callback.
 */
package ads.server.banner;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class BannerServerCallback implements S2SAdTask.Callback {
    public final MraidBanner mraidBanner;
    public final UnifiedBannerParams bannerParams;
    public final UnifiedMraidNetworkParams mraidParams;
    public final UnifiedBannerCallback callback;

    public BannerServerCallback(MraidBanner mraidBanner, UnifiedBannerParams bannerParams, UnifiedMraidNetworkParams mraidParams, UnifiedBannerCallback callback) {
        this.mraidBanner = mraidBanner;
        this.bannerParams = bannerParams;
        this.mraidParams = mraidParams;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object response) {
        // The cast relies on the String-producing resolver that ServerBidTask.requestAd installs.
        String adm = (String) response;
        mraidBanner.loadMraid(context, bannerParams, new UnifiedMraidNetworkParams.Builder(mraidParams).setAdm(adm).build(), callback);
    }
}
