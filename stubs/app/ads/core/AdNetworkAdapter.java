/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;

/** The host's interstitial ad request; its listener turns an error report into printError on the callback. */
public class AdNetworkAdapter extends AdLoadContext {

    public static class LoadCallback extends UnifiedInterstitialCallback {
        public final AdEvents events = new AdEvents();
        public final AdLoadContext this$0;

        public LoadCallback() {
            AdNetworkAdapter request = new AdNetworkAdapter();
            request.listener = (AdLoadErrorHandler) (context, reason, code) -> printError(reason, code);
            this$0 = request;
        }

        @Override
        public void onAdLoadFailed(LoadingError error) {
            events.add("onAdLoadFailed(" + error + ")");
        }

        @Override
        public void onAdClicked() {
            events.add("onAdClicked");
        }

        @Override
        public void printError(String message, Object code) {
            events.add("printError(" + message + ", " + code + ")");
        }

        @Override
        public void onAdLoaded() {
            events.add("onAdLoaded");
        }

        @Override
        public void onAdShown() {
            events.add("onAdShown");
        }

        @Override
        public void onAdShowFailed() {
            events.add("onAdShowFailed");
        }

        @Override
        public void onAdClosed() {
            events.add("onAdClosed");
        }

        @Override
        public void onAdFinished() {
            events.add("onAdFinished");
        }

        @Override
        public void onAdExpired() {
            events.add("onAdExpired");
        }
    }
}
