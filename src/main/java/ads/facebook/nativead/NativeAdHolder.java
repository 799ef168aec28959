package ads.facebook.nativead;

import android.content.Context;
import android.view.View;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;

/**
 * A loaded Audience Network native ad as a unified native ad. Title, body and call to action come
 * from the SDK object; the image URLs are the ones NativeAdapter read from it.
 */
public class NativeAdHolder<T extends NativeAdBase> extends UnifiedNativeAd {

    public final T nativeAdBase;
    // The SDK draws the icon into this view; subclasses register it with the ad.
    public MediaView iconView;

    public NativeAdHolder(T nativeAdBase, String imageUrl, String iconUrl) {
        super(nativeAdBase.getAdHeadline(), nativeAdBase.getAdBodyText(), nativeAdBase.getAdCallToAction(), imageUrl, iconUrl, null);
        this.nativeAdBase = nativeAdBase;
    }

    @Override
    public View obtainIconView(Context context) {
        if (iconView == null) {
            iconView = new MediaView(context);
        }
        return iconView;
    }

    @Override
    public void onRegisterForInteraction(NativeAdView nativeAdView) {
        super.onRegisterForInteraction(nativeAdView);
        // Set before the subclass registers, also when the host never asked for the icon view.
        obtainIconView(nativeAdView.getContext());
    }

    @Override
    public void onUnregisterForInteraction() {
        super.onUnregisterForInteraction();
        nativeAdBase.unregisterView();
    }

    @Override
    public void onDestroy() {
        nativeAdBase.destroy();
        super.onDestroy();
    }
}
