/*
 * Wraps one network SDK native ad as a mediation native ad. The constructor hands the asset
 * strings to the base class and copies the banner's age restriction. Video support is read from
 * the banner on every call. Media view setup, view registration and teardown are forwarded to the
 * SDK ad.
 */
package network.mytarget.nativead;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.MediaAdView;

public class MyTargetNativeAdWrapper extends UnifiedNativeAd {

    public final UnifiedNativeParams params;
    public final NativeAd nativeAd;

    public MyTargetNativeAdWrapper(UnifiedNativeParams params, NativeAd nativeAd, String title, String description, String callToAction, String image, String icon, Float rating) {
        super(title, description, callToAction, image, icon, rating);
        this.params = params;
        this.nativeAd = nativeAd;
        // An ad without a banner sets no age restriction here.
        if (nativeAd.getBanner() != null) {
            setAgeRestriction(nativeAd.getBanner().getAgeRestrictions());
        }
    }

    @Override
    public boolean containsVideo() {
        return hasVideo();
    }

    @Override
    public int getAdId() {
        // The id is the SDK ad's hashCode, the same value NativeAdListenerAdapter passes when it
        // reports a click for this ad.
        return nativeAd.hashCode();
    }

    @Override
    public boolean hasVideo() {
        if (nativeAd.getBanner() != null) {
            return nativeAd.getBanner().hasVideo();
        }
        return false;
    }

    @Override
    public boolean onConfigureMediaView(NativeMediaView nativeMediaView) {
        // The SDK media view is used only when the request allows video and the banner has video.
        // For example, a NoVideo request falls back to the base class media view even for a video
        // banner.
        if (params.getNativeAdType() != Native.NativeAdType.NoVideo && hasVideo()) {
            // Existing children are removed so configuring the same view again does not stack
            // media views.
            nativeMediaView.removeAllViews();
            MediaAdView mediaAdView = NativeViewsFactory.getMediaAdView(nativeMediaView.getContext());
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            nativeMediaView.addView(mediaAdView, layoutParams);
            return true;
        } else {
            return super.onConfigureMediaView(nativeMediaView);
        }
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            // Detaching the listener stops later SDK events for this ad from reaching the callback
            // once it is torn down.
            nativeAd.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRegisterForInteraction(NativeAdView adView) {
        super.onRegisterForInteraction(adView);
        nativeAd.registerView(adView);
    }

    @Override
    public void onUnregisterForInteraction() {
        super.onUnregisterForInteraction();
        nativeAd.unregisterView();
    }

}
