/*
 * Loads MRAID interstitial ads for the ad framework in two stages. obtainMraidParams turns the raw
 * network object into MRAID parameters. requestMraid then hands those parameters and a URL to
 * S2SAdTask, together with an InterstitialMraidCallback bound to this adapter. That callback
 * either resumes the load through the inherited loadMraid, or it reports the failure to the
 * interstitial callback passed in here.
 */
package app.mraid.interstitial2;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidInterstitial;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import app.ads.core.networks.mraid.MraidAdResponse;

public class InterstitialMraidAdapter extends UnifiedMraidInterstitial {

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams params,
                                                       Object networkParams,
                                                       UnifiedAdCallback callback) {
        // Each cast throws ClassCastException if the framework hands over an object of a type
        // other than the interstitial or MRAID one expected.
        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) params;
        MraidAdResponse mraidAdResponse = (MraidAdResponse) networkParams;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        // MraidAdResponse is itself a UnifiedMraidNetworkParams, so the response is returned as
        // is, with no close time or other setting added.
        return mraidAdResponse;
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams params,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String url) {
        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) params;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        // The interstitial callback goes to S2SAdTask directly and also into the new callback
        // object, which keeps this adapter and the params so that the success path can finish the
        // same load.
        S2SAdTask.requestMraid(context, url, mraidParams, interstitialCallback, new InterstitialMraidCallback(this, interstitialParams, interstitialCallback));
    }
}
