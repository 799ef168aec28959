/*
 * Reports clicks on a registered StartApp native ad to the unified native callback held by the
 * wrapper it belongs to; display, hide and not-displayed events are ignored.
 */
package ad.nativead;

import com.startapp.sdk.ads.nativead.NativeAdDisplayListener;
import com.startapp.sdk.ads.nativead.NativeAdInterface;

public class NativeClickListener implements NativeAdDisplayListener {

    public final NativeAdWrapper nativeAd;

    public NativeClickListener(NativeAdWrapper nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void adDisplayed(NativeAdInterface nativeAdInterface) {

    }

    @Override
    public void adHidden(NativeAdInterface nativeAdInterface) {

    }

    @Override
    public void adClicked(NativeAdInterface nativeAdInterface) {
        // The click is tied to the wrapper's ad id, and null is passed as the second argument.
        nativeAd.callback.onAdClicked(nativeAd.getAdId(), null);
    }

    @Override
    public void adNotDisplayed(NativeAdInterface nativeAdInterface) {

    }
}
