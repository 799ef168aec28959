/*
 * Translates myTarget interstitial events into calls on the single UnifiedVideoCallback given at
 * construction. Each event maps to one callback method, a completed video becomes onAdFinished,
 * and a no-ad result first goes to the loader's error listener with the network's reason.
 */
package adapters.mytarget.video;

import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.my.target.ads.InterstitialAd;

import sdk.core.ads.VideoErrorListener;
import sdk.core.ads.VideoAdLoader;

public class VideoListener implements InterstitialAd.InterstitialAdListener{

    public final UnifiedVideoCallback callback;

    public VideoListener(UnifiedVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoad(InterstitialAd interstitialAd) {
        callback.onAdLoaded();
    }

    @Override
    public void onNoAd(String reason, InterstitialAd interstitialAd) {
        // Pass the network's no-ad reason on before reporting the failed load
        VideoAdLoader.VideoAdLoaderCallback loaderCallback = (VideoAdLoader.VideoAdLoaderCallback) callback;
        // Relies on the callback being a VideoAdLoader.VideoAdLoaderCallback whose context holds a
        // VideoErrorListener; otherwise a ClassCastException is thrown before onAdLoadFailed is
        // reached.
        VideoErrorListener errorListener = (VideoErrorListener) loaderCallback.context.errorListener;
        errorListener.onError(loaderCallback.context, reason, null);
        callback.onAdLoadFailed(null);
    }

    @Override
    public void onClick(InterstitialAd interstitialAd) {
        callback.onAdClicked();
    }

    @Override
    public void onDismiss(InterstitialAd interstitialAd) {
        callback.onAdClosed();
    }

    @Override
    public void onDisplay(InterstitialAd interstitialAd) {
        callback.onAdShown();
    }

    @Override
    public void onVideoCompleted(InterstitialAd interstitialAd) {
        // Video completion, not the dismiss event, is what marks the ad as finished.
        callback.onAdFinished();
    }
}
