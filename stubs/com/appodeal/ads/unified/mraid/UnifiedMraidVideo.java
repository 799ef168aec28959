/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.mraid;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;

/** An MRAID Video: obtainMraidParams gives the params, requestMraid fetches the markup, loadMraid renders it. */
public abstract class UnifiedMraidVideo extends UnifiedVideo<Object> {
    public WebView mraidView;

    public abstract UnifiedMraidNetworkParams obtainMraidParams(Activity activity, UnifiedAdParams params, Object networkParams, UnifiedAdCallback callback);

    @Override
    public void load(Activity activity, UnifiedVideoParams params, Object networkParams, UnifiedVideoCallback callback) {
        MraidAds.start(activity, params, obtainMraidParams(activity, params, networkParams, callback), callback, this::requestMraid, this::loadMraid);
    }

    public abstract void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, String url);

    public void loadMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback) {
        mraidView = MraidAds.render(context, mraidParams, callback);
        if (mraidView != null) {
            ((UnifiedVideoCallback) callback).onAdLoaded();
        }
    }

    @Override
    public void show(Activity activity, UnifiedVideoCallback callback) {
        // In this stub show displays nothing; it only posts shown, finished and closed one after
        // another. This differs from the real SDK, which plays the creative to the user first.
        showPosted(mraidView != null, true, callback);
    }

    @Override
    public void onDestroy() {
        mraidView = MraidAds.destroy(mraidView);
    }
}
