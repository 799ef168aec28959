/*
 * Receives the outcome of the S2SAdTask MRAID request started by InterstitialMraidAdapter and
 * routes it: success resumes loading through the adapter, and failure goes to the interstitial
 * callback. The three fields keep what the adapter passed in, so this later, separate call can
 * complete that same load.
 */
package app.mraid.interstitial2;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class InterstitialMraidCallback implements S2SAdTask.Callback {

    public final InterstitialMraidAdapter adapter;
    public final UnifiedInterstitialParams interstitialParams;
    public final UnifiedInterstitialCallback interstitialCallback;

    public InterstitialMraidCallback(InterstitialMraidAdapter adapter,
                                     UnifiedInterstitialParams interstitialParams,
                                     UnifiedInterstitialCallback interstitialCallback) {
        this.adapter = adapter;
        this.interstitialParams = interstitialParams;
        this.interstitialCallback = interstitialCallback;
    }

    @Override
    public void onSuccess(Context context, Object mraidParams) {
        // mraidParams arrives as Object and is cast back to UnifiedMraidNetworkParams, so an
        // object of any other type throws ClassCastException here.
        adapter.loadMraid(context, interstitialParams, (UnifiedMraidNetworkParams) mraidParams, interstitialCallback);
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // The error is forwarded unchanged, and the adapter is not called on this path.
        interstitialCallback.onAdLoadFailed(loadingError);
    }
}
