/*
 * Wraps a loaded NativeBannerAd with its image and icon URLs, and on registration runs the base
 * registration before binding the SDK ad to the view.
 */
package ads.facebook.nativead;

import com.appodeal.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;

public class NativeBannerAdapter extends NativeAdHolder<NativeBannerAd> {

    public NativeBannerAdapter(NativeBannerAd nativeAdBase, String imageUrl, String iconUrl) {
        super(nativeAdBase, imageUrl, iconUrl);
    }

    @Override
    public void onRegisterForInteraction(NativeAdView nativeAdView) {
        super.onRegisterForInteraction(nativeAdView);
        // Passes the inherited iconView and the view's clickable views so the SDK tracks clicks on
        // them.
        nativeAdBase.registerViewForInteraction(nativeAdView, iconView, nativeAdView.getClickableViews());
    }
}
