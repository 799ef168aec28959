/*
 * Presents a loaded SDK native ad object as a UnifiedNativeAd. Its text, images, rating, click URL
 * and video tag are copied into the base class at construction, and view and lifecycle hooks
 * delegate to the SDK object. Click, impression and interaction hooks call super first and then
 * the SDK, while onDestroy releases the SDK object before the base class. Provider and media views
 * come from the SDK when it supplies them, with the base class as fallback.
 */
package meldezo.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.meldezo.sdk.NativeAdObject;

public class NativeAdWrapper extends UnifiedNativeAd {
    /**
     * Kept so each impression can report the placement id.
     */
    public final UnifiedNativeParams params;
    public final NativeAdObject nativeAdObject;

    public NativeAdWrapper(UnifiedNativeParams params, NativeAdObject nativeAdObject) {
        // The SDK rating is narrowed to float for the base constructor.
        super(nativeAdObject.getTitle(), nativeAdObject.getDescription(), nativeAdObject.getCta(), nativeAdObject.getImage(), nativeAdObject.getIcon(), (float) nativeAdObject.getRating());
        setClickUrl(nativeAdObject.getUrl());
        setVastVideoTag(nativeAdObject.getVideoTag());
        this.params = params;
        this.nativeAdObject = nativeAdObject;
    }

    @Override
    public boolean containsVideo() {
        return nativeAdObject.containsVideo();
    }

    @Override
    public String getAgeRestriction() {
        return nativeAdObject.getAgeRestrictions();
    }

    @Override
    public boolean hasVideo() {
        return nativeAdObject.hasVideo();
    }

    @Override
    public View obtainIconView(Context context) {
        return nativeAdObject.getIconView(context);
    }

    @Override
    public View obtainProviderView(Context context) {
        final View providerView = nativeAdObject.getProviderView(context);
        if (providerView != null) {
            // The provider view is boxed in a RelativeLayout as a fixed 20 dp square: at screen
            // density 2.0 that is Math.round(40.0) = 40 pixels on each side, at 1.5 it is 30.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.addView(providerView,
                    new RelativeLayout.LayoutParams(Math.round(20 * UnifiedAdUtils.getScreenDensity(context)),
                            Math.round(20 * UnifiedAdUtils.getScreenDensity(context))));
            return relativeLayout;
        } else {
            return super.obtainProviderView(context);
        }
    }

    @Override
    public void onAdClick(View view) {
        super.onAdClick(view);
        nativeAdObject.onAdClick();
    }

    @Override
    public void onAdImpression(View view) {
        super.onAdImpression(view);
        // The placement id is parsed on each impression; a non-numeric value throws
        // NumberFormatException after super has already recorded the impression.
        nativeAdObject.onImpression(Integer.parseInt(params.obtainPlacementId()));
    }

    @Override
    public boolean onConfigureMediaView(NativeMediaView rootView) {
        View mediaView = nativeAdObject.getMediaView(rootView.getContext());
        if (mediaView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // Existing children are cleared so repeated configuration leaves only the SDK's media
            // view, centred and filling the root; returning true tells the caller the view was set
            // up here.
            rootView.removeAllViews();
            rootView.addView(mediaView, layoutParams);
            return true;
        } else {
            return super.onConfigureMediaView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        // The SDK object is released before super.onDestroy, the reverse of the order used by the
        // other hooks.
        nativeAdObject.destroy();
        super.onDestroy();
    }

    @Override
    public void onRegisterForInteraction(NativeAdView adView) {
        super.onRegisterForInteraction(adView);
        // The SDK receives the ad view together with the clickable views it reports, after the
        // base class has registered it.
        nativeAdObject.registerViewForInteraction(adView, adView.getClickableViews());
    }

    @Override
    public void onUnregisterForInteraction() {
        super.onUnregisterForInteraction();
        nativeAdObject.unregisterViewForInteraction();
    }
}
