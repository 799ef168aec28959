/*
 * Loads native ads through the network SDK and turns them into wrapped mediation ads. A request
 * for more than one ad goes through the SDK batch loader with NativeLoadListener. A single ad is
 * loaded directly with NativeAdListenerAdapter. Both listeners end in buildNativeAd, which reads
 * the banner's assets into a MyTargetNativeAdWrapper.
 */
package network.mytarget.nativead;

import android.app.Activity;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.banners.NativePromoBanner;

import app.mytarget.params.CustomParamsApplier;

public class MyTargetNativeAdapter extends UnifiedNative {

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object customParams, UnifiedAdCallback callback) throws Exception {
        UnifiedNativeParams params = (UnifiedNativeParams) adParams;
        CustomParamsApplier applier = (CustomParamsApplier) customParams;
        UnifiedNativeCallback nativeCallback = (UnifiedNativeCallback) callback;
        // For example, a count of 3 takes the batch loader, while a count of 1 or 0 loads a single
        // ad.
        if (params.getAdCountToLoad() > 1) {
            NativeAdLoader.newLoader(applier.slotId, params.getAdCountToLoad(), activity)
                    .setOnLoad(new NativeLoadListener(this, params, nativeCallback))
                    .load();
        } else {
            NativeAd nativeAd = new NativeAd(applier.slotId, activity);
            applier.applyTo(nativeAd.getCustomParams());
            nativeAd.setListener(new NativeAdListenerAdapter(this, nativeCallback, params));
            nativeAd.load();
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Every asset starts as null and stays null when the banner is missing, so a wrapper can still
     * be built for a bannerless ad. Icon and image likewise stay null when their banner entries
     * are absent.
     */
    public static MyTargetNativeAdWrapper buildNativeAd(MyTargetNativeAdapter adapter, UnifiedNativeParams params, NativeAd nativeAd) {
        String image = null;
        String icon = null;
        String title = null;
        String description = null;
        String callToAction = null;
        Float rating = null;
        NativePromoBanner nativeBanner = nativeAd.getBanner();
        if (nativeBanner != null) {
            icon = nativeBanner.getIcon() != null ? nativeBanner.getIcon().getUrl() : icon;
            image = nativeBanner.getImage() != null ? nativeBanner.getImage().getUrl() : image;
            title = nativeBanner.getTitle();
            description = nativeBanner.getDescription();
            callToAction = nativeBanner.getCtaText();
            // A rating of 0 counts as absent. For example, 4.5 becomes Float 4.5, while 0 leaves
            // the rating null.
            rating = nativeBanner.getRating() != 0 ? Float.valueOf(nativeBanner.getRating()) : rating;
        }
        return new MyTargetNativeAdWrapper(params, nativeAd, title, description, callToAction, image, icon, rating);
    }

}
