/*
 * Bridges StartApp banner load events to the unified banner callback, reporting the loaded view
 * together with the size that the owning StartAppBanner chose before loading.
 */
package ad.banner;

import android.view.View;

import com.appodeal.ads.unified.UnifiedBannerCallback;

import app.ads.adapters.networks.startapp.AdCallbackAdapter;

public final class BannerCallbackAdapter extends AdCallbackAdapter<UnifiedBannerCallback> {

    public final StartAppBanner adapter;

    public BannerCallbackAdapter(UnifiedBannerCallback callback, StartAppBanner adapter) {
        super(callback);
        this.adapter = adapter;
    }

    @Override
    public void onReceiveAd(View view) {
        // The size is read from the adapter when the ad arrives, and StartAppBanner sets it before
        // calling loadAd.
        callback.onAdLoaded(view, adapter.width, adapter.height);
    }
}
