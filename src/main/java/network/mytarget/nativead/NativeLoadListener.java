/*
 * Receives the ad list from the batch loader started by MyTargetNativeAdapter. It reports each
 * usable ad to the mediation callback separately, so one request can produce several onAdLoaded
 * calls.
 */
package network.mytarget.nativead;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAdLoader;

import java.util.List;

public class NativeLoadListener implements NativeAdLoader.OnLoad {

    public final MyTargetNativeAdapter adapter;
    public final UnifiedNativeParams params;
    public final UnifiedNativeCallback callback;

    public NativeLoadListener(MyTargetNativeAdapter adapter, UnifiedNativeParams params, UnifiedNativeCallback callback) {
        this.adapter = adapter;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoad(List<NativeAd> list) {
        try {
            // Each ad in the batch gets its own listener. Ads without a banner produce no
            // callback; an empty list or an all-bannerless list is reported as no fill.
            int loaded = 0;
            for (NativeAd nativeAd : list) {
                // The listener is attached even to bannerless ads, so their later SDK events still
                // reach the callback.
                nativeAd.setListener(new NativeAdListenerAdapter(adapter, callback, params));
                if (nativeAd.getBanner() != null) {
                    callback.onAdLoaded(MyTargetNativeAdapter.buildNativeAd(adapter, params, nativeAd));
                    loaded++;
                }
            }
            // For example, three ads of which one has a banner give one onAdLoaded and no failure,
            // while three without banners give NoFill.
            if (loaded == 0) {
                callback.onAdLoadFailed(LoadingError.NoFill);
            }
        } catch (Exception e) {
            // An exception partway through the list can follow onAdLoaded calls already made for
            // earlier ads in the same batch.
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

}
