/*
 * Receives the outcome of the server bid request started by InterstitialMraidAd and routes it back
 * into the interstitial flow. The ad, its params, the MRAID params built earlier and the callback
 * are all captured at construction, so the success path can resume loading with the values fixed
 * when the request was made. A failure goes to the callback unchanged.
 */
package app.mraid.interstitial;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class InterstitialS2SCallback implements S2SAdTask.Callback {

    public final UnifiedInterstitialCallback callback;
    public final InterstitialMraidAd ad;
    public final UnifiedMraidNetworkParams mraidParams;
    public final UnifiedInterstitialParams params;

    public InterstitialS2SCallback(InterstitialMraidAd ad,
                                   UnifiedInterstitialParams params,
                                   UnifiedMraidNetworkParams mraidParams,
                                   UnifiedInterstitialCallback callback) {
        this.ad = ad;
        this.params = params;
        this.mraidParams = mraidParams;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // There is no retry or wrapping: the LoadingError from the task reaches the framework as
        // is.
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object response) {
        // response must be a String. The markup goes into a builder seeded from mraidParams, and
        // loading reports to the same callback that onFail uses.
        String adm = (String) response;
        ad.loadMraid(context,
                params,
                new UnifiedMraidNetworkParams.Builder(mraidParams)
                        .setAdm(adm)
                        .build(),
                callback);
    }
}
