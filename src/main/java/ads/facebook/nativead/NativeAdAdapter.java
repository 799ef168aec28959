/*
 * Binds an Audience Network NativeAd to the host's views. Configuring the media view puts a new
 * MediaView into the host's media slot. Registration then hands that view, the icon view and the
 * host's clickable views to the SDK ad.
 */
package ads.facebook.nativead;

import android.view.ViewGroup;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

/**
 * A full native ad: besides the icon it has main media, drawn by the SDK into a MediaView inside
 * the host's NativeMediaView.
 */
public class NativeAdAdapter extends NativeAdHolder<NativeAd> {

    public MediaView mediaView;

    public NativeAdAdapter(NativeAd nativeAd, String imageUrl, String iconUrl) {
        super(nativeAd, imageUrl, iconUrl);
    }

    @Override
    public boolean onConfigureMediaView(NativeMediaView nativeMediaView) {
        // Each call replaces both the slot's children and the stored mediaView with a new view.
        mediaView = new MediaView(nativeMediaView.getContext());
        nativeMediaView.removeAllViews();
        nativeMediaView.addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    @Override
    public void onRegisterForInteraction(NativeAdView nativeAdView) {
        super.onRegisterForInteraction(nativeAdView);
        // If the host never configured a media view, a view with no parent is created here so that
        // registerViewForInteraction still gets a MediaView.
        if (mediaView == null) {
            mediaView = new MediaView(nativeAdView.getContext());
        }
        nativeAdBase.registerViewForInteraction(nativeAdView, mediaView, iconView, nativeAdView.getClickableViews());
    }
}
