/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

import com.appodeal.ads.LoadingError;
import android.view.View;
import com.appodeal.ads.unified.UnifiedBannerCallback;

/** The host's banner ad request; its listener turns an error report into printError on the callback. */
public class BannerAdUnit extends AdUnit {

    public static class LoadCallback extends UnifiedBannerCallback {
        public final AdEvents events = new AdEvents();
        public final AdUnit this$0;

        public LoadCallback() {
            BannerAdUnit request = new BannerAdUnit();
            request.listener = (AdLoadListener) (adUnit, reason, code) -> printError(reason, code);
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
        public void onAdLoaded(View view, int width, int height) {
            events.add("onAdLoaded(" + view.getClass().getSimpleName() + ", " + width + ", " + height + ")");
        }
    }
}
