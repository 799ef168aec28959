/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class UnifiedFullscreenAd<UnifiedAdParamsType extends UnifiedFullscreenAdParams, UnifiedAdCallbackType extends UnifiedFullscreenAdCallback, NetworkRequestParams>
        extends UnifiedAd<UnifiedAdParamsType, UnifiedAdCallbackType, NetworkRequestParams> {

    /** The host's show call; each kind passes it on to its typed show unless the adapter overrides it. */
    public abstract void show(Activity activity, UnifiedFullscreenAdCallback callback);

    /**
     * A kind's typed show when the adapter did not override it: it reaches the host's form when the
     * adapter overrode that one (below kind); an adapter that overrides neither cannot show.
     */
    void showOverridden(Activity activity, UnifiedFullscreenAdCallback callback, Class<?> kind) {
        if (overridesFullscreenShow(kind)) {
            show(activity, callback);
        } else {
            callback.onAdShowFailed();
        }
    }

    private boolean overridesFullscreenShow(Class<?> kind) {
        try {
            return getClass().getMethod("show", Activity.class, UnifiedFullscreenAdCallback.class).getDeclaringClass() != kind;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** A show of a loaded ad: shown, then finished (rewarded/video), then closed, each posted to the main thread. */
    protected static void showPosted(boolean loaded, boolean finishes, UnifiedFullscreenAdCallback callback) {
        if (!loaded) {
            callback.onAdShowFailed();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onAdShown);
        if (finishes) {
            handler.post(callback::onAdFinished);
        }
        handler.post(callback::onAdClosed);
    }
}
