/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.mraid;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;

/** An MRAID Banner: obtainMraidParams gives the params, requestMraid fetches the markup, loadMraid renders it. */
public abstract class UnifiedMraidBanner extends UnifiedBanner<Object> {
    public WebView mraidView;

    public abstract UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams params, Object networkParams, UnifiedAdCallback callback);

    @Override
    public void load(Activity activity, UnifiedBannerParams params, Object networkParams, UnifiedBannerCallback callback) {
        MraidAds.start(activity, params, obtainMraidParams(activity, params, networkParams, callback), callback, this::requestMraid, this::loadMraid);
    }

    public abstract void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, String url);

    public void loadMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback) {
        mraidView = MraidAds.render(context, mraidParams, callback);
        if (mraidView != null) {
            ((UnifiedBannerCallback) callback).onAdLoaded(mraidView, mraidParams.width, mraidParams.height);
        }
    }

    @Override
    public void onDestroy() {
        mraidView = MraidAds.destroy(mraidView);
    }
}
