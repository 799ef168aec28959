/*
 * Bridges the network SDK's interstitial events to the mediation framework's interstitial
 * callback. Each SDK event is forwarded one-to-one. A no-fill first reports its reason through the
 * owning load context's error handler and then signals failure.
 */
package network.mytarget.interstitial;

import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.my.target.ads.InterstitialAd;

import app.ads.core.AdLoadContext;
import app.ads.core.AdLoadErrorHandler;
import app.ads.core.AdNetworkAdapter;

public class InterstitialListenerAdapter implements InterstitialAd.InterstitialAdListener {

    public final UnifiedInterstitialCallback callback;

    public InterstitialListenerAdapter(UnifiedInterstitialCallback interstitialCallback) {
        callback = interstitialCallback;
    }

    @Override
    public void onLoad(final InterstitialAd ad) {
        callback.onAdLoaded();
    }

    @Override
    public void onNoAd(final String reason, final InterstitialAd ad) {
        // Report the failure reason to the owning context's error handler
        AdLoadContext context = ((AdNetworkAdapter.LoadCallback) callback).this$0;
        ((AdLoadErrorHandler) context.listener).reportError(context, reason, null);
        // Failure is signalled with a null error only after the reason has been reported above.
        // The cast above requires the callback to be the adapter's load callback; any other
        // callback type throws ClassCastException before this line runs.
        callback.onAdLoadFailed(null);
    }

    @Override
    public void onClick(final InterstitialAd ad) {
        callback.onAdClicked();
    }

    @Override
    public void onDisplay(final InterstitialAd ad) {
        callback.onAdShown();
    }

    @Override
    public void onDismiss(final InterstitialAd ad) {
        callback.onAdClosed();
    }

    @Override
    public void onVideoCompleted(final InterstitialAd ad) {
        callback.onAdFinished();
    }
}
