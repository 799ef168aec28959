/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.vast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

/**
 * A VAST Video: obtainVastParams gives the params; with a document it is loaded at once, else
 * performVastRequest fetches it from vastUrl and the adapter calls loadVast. A document without a
 * VAST root element is an incorrect creative.
 */
public abstract class UnifiedVastVideo extends UnifiedVideo<Object> {
    public UnifiedVastNetworkParams loadedParams;

    public abstract UnifiedVastNetworkParams obtainVastParams(Activity activity, UnifiedFullscreenAdParams params, Object networkParams, UnifiedFullscreenAdCallback callback);

    public abstract void performVastRequest(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback, String url);

    @Override
    public void load(Activity activity, UnifiedVideoParams params, Object networkParams, UnifiedVideoCallback callback) {
        UnifiedVastNetworkParams vastParams = obtainVastParams(activity, params, networkParams, callback);
        if (vastParams == null) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        } else if (vastParams.vast != null) {
            loadVast(activity, params, vastParams, callback);
        } else if (vastParams.vastUrl == null || vastParams.vastUrl.isEmpty()) {
            callback.onAdLoadFailed(LoadingError.NoFill);
        } else {
            performVastRequest(activity, params, vastParams, callback, vastParams.vastUrl);
        }
    }

    public void loadVast(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback) {
        if (vastParams.vast == null || !vastParams.vast.contains("<VAST")) {
            callback.onAdLoadFailed(LoadingError.IncorrectCreative);
        } else {
            loadedParams = vastParams;
            callback.onAdLoaded();
        }
    }

    /** Shown, finished, then closed, each posted to the main thread. */
    @Override
    public void show(Activity activity, UnifiedVideoCallback callback) {
        if (loadedParams == null) {
            callback.onAdShowFailed();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onAdShown);
        handler.post(callback::onAdFinished);
        handler.post(callback::onAdClosed);
    }

    @Override
    public void onDestroy() {
        loadedParams = null;
    }
}
