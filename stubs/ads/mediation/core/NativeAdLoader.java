/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package ads.mediation.core;

import app.ads.core.AdEvents;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeAd;

/** The host's Native ad request. */
public class NativeAdLoader extends AdRequest {

    public static class Callback extends UnifiedNativeCallback {
        public final AdEvents events = new AdEvents();
        public final NativeAdLoader this$0;

        public Callback() {
            this$0 = new NativeAdLoader();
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
        public void onAdLoaded(UnifiedNativeAd nativeAd) {
            events.add("onAdLoaded(" + nativeAd.getTitle() + ")");
        }

        @Override
        public void onAdClicked(int adId, Object extra) {
            events.add("onAdClicked(" + adId + ", " + extra + ")");
        }

        @Override
        public void onAdExpired() {
            events.add("onAdExpired");
        }
    }
}
