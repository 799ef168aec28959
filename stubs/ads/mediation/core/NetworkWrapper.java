/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package ads.mediation.core;

import app.ads.core.AdEvents;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

/** The host's Rewarded ad request. */
public class NetworkWrapper extends AdRequest {

    /**
     * Each callback here only appends its name, with any arguments, to events, unlike the
     * mediation SDK's own callback, which passes the event on to the host.
     */
    public static class Callback extends UnifiedRewardedCallback {
        public final AdEvents events = new AdEvents();
        public final NetworkWrapper this$0;

        public Callback() {
            this$0 = new NetworkWrapper();
            this$0.events = events;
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
