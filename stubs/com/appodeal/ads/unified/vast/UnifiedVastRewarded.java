/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.vast;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

/**
 * A VAST Rewarded: obtainVastParams gives the params; with a document it is loaded at once, else
 * performVastRequest fetches it from vastUrl and the adapter calls loadVast. A document without a
 * VAST root element is an incorrect creative.
 */
public abstract class UnifiedVastRewarded extends UnifiedRewarded<Object> {
    public UnifiedVastNetworkParams loadedParams;

    public abstract UnifiedVastNetworkParams obtainVastParams(Activity activity, UnifiedFullscreenAdParams params, Object networkParams, UnifiedFullscreenAdCallback callback);

    public abstract void performVastRequest(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback, String url);

    @Override
    public void load(Activity activity, UnifiedRewardedParams params, Object networkParams, UnifiedRewardedCallback callback) {
        VastAds.start(activity, params, obtainVastParams(activity, params, networkParams, callback), callback, this::performVastRequest, this::loadVast);
    }

    public void loadVast(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback) {
        if (VastAds.accepts(vastParams, callback)) {
            loadedParams = vastParams;
            callback.onAdLoaded();
        }
    }

    /** Shown, finished, then closed, each posted to the main thread. */
    @Override
    public void show(Activity activity, UnifiedRewardedCallback callback) {
        showPosted(loadedParams != null, true, callback);
    }

    @Override
    public void onDestroy() {
        loadedParams = null;
    }
}
