package ad.nativead;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

public class NativeAdWrapper extends UnifiedNativeAd {

    public final NativeAdDetails details;
    public final UnifiedNativeCallback callback;

    public NativeAdWrapper(NativeAdDetails details, UnifiedNativeCallback callback) {
        // The call-to-action text depends on the ad type: "Install" for app ads, "Learn more" for
        // everything else.
        super(
                details.getTitle(),
                details.getDescription(),
                details.isApp() ? "Install" : "Learn more",
                details.getImageUrl(),
                details.getSecondaryImageUrl(),
                details.getRating());
        this.details = details;
        this.callback = callback;
    }

    @Override
    public void onRegisterForInteraction(NativeAdView view) {
        super.onRegisterForInteraction(view);
        // First the whole view is registered, then the clickable views with the listener that
        // forwards clicks: a later registration replaces the listener, so this one comes last.
        details.registerViewForInteraction(view);
        details.registerViewForInteraction(view, view.getClickableViews(), new NativeClickListener(this));
    }

    @Override
    public void onUnregisterForInteraction() {
        super.onUnregisterForInteraction();
        details.unregisterView();
    }
}
