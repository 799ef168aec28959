/*
 * Receives events for one network SDK native ad and reports them to the mediation native callback.
 * It is attached on the single-ad path in MyTargetNativeAdapter and to every ad from the batch
 * loader in NativeLoadListener. On load it builds the wrapper through buildNativeAd. On no-fill it
 * reports the reason to the load context's error handler. Clicks carry the ad's hashCode as id.
 */
package network.mytarget.nativead;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import app.ads.core.AdLoadContext;
import app.ads.core.NativeAdRequest;
import app.ads.core.NativeErrorHandler;

public class NativeAdListenerAdapter implements NativeAd.NativeAdListener {

    public final MyTargetNativeAdapter adapter;
    public final UnifiedNativeCallback callback;
    public final UnifiedNativeParams params;

    public NativeAdListenerAdapter(MyTargetNativeAdapter adapter, UnifiedNativeCallback callback, UnifiedNativeParams params) {
        this.adapter = adapter;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        // Any exception thrown while building the wrapper becomes an internal-error load failure
        // instead of escaping into the SDK.
        try {
            callback.onAdLoaded(MyTargetNativeAdapter.buildNativeAd(adapter, params, nativeAd));
        } catch (Exception e) {
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onNoAd(String reason, NativeAd nativeAd) {
        // Report the failure reason to the owning context's error handler
        AdLoadContext context = ((NativeAdRequest.LoadCallback) callback).this$0;
        ((NativeErrorHandler) context.listener).reportError(context, reason, null);
        // Failure is signalled with a null error only after the reason has been passed to the
        // error handler above.
        callback.onAdLoadFailed(null);
    }

    @Override
    public void onShow(NativeAd nativeAd) {
    }

    @Override
    public void onClick(NativeAd nativeAd) {
        callback.onAdClicked(nativeAd.hashCode(), null);
    }

    @Override
    public void onVideoComplete(NativeAd nativeAd) {
    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {
    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {
    }
}
