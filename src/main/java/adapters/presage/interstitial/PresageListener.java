/*
 * Maps Presage interstitial callbacks onto a UnifiedInterstitialCallback. Load outcomes become
 * onAdLoaded or onAdLoadFailed with NoFill, display and close pass straight through, and
 * onAdAvailable does nothing, so only onAdLoaded signals success.
 */
package adapters.presage.interstitial;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.ogury.OguryNetwork;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;

import io.presage.interstitial.PresageInterstitialCallback;

public final class PresageListener implements PresageInterstitialCallback {

    public final UnifiedInterstitialCallback callback;

    public PresageListener(UnifiedInterstitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdAvailable() {

    }

    @Override
    public void onAdNotAvailable() {
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onAdLoaded() {
        callback.onAdLoaded();
    }

    @Override
    public void onAdNotLoaded() {
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onAdDisplayed() {
        callback.onAdShown();
    }

    @Override
    public void onAdClosed() {
        callback.onAdClosed();
    }

    @Override
    public void onAdError(int errorCode) {
        // Every error code is printed with the message from OguryNetwork.a before it is
        // classified.
        callback.printError(OguryNetwork.a(errorCode), errorCode);
        // Code 4 becomes onAdExpired rather than a load failure. The switch maps 1 to
        // ConnectionError, 0 and 2 to NoFill, and 3 and 5 through 8 to InternalError; any other
        // code leaves the error null, so code 9 ends in onAdLoadFailed(null).
        if (errorCode == 4) {
            callback.onAdExpired();
        } else {
            LoadingError error;
            switch (errorCode) {
                case 1: error = LoadingError.ConnectionError; break;
                case 0:
                case 2: error = LoadingError.NoFill; break;
                case 3:
                case 5:
                case 6:
                case 7:
                case 8: error = LoadingError.InternalError; break;
                default: error = null;
            }
            callback.onAdLoadFailed(error);
        }
    }
}
