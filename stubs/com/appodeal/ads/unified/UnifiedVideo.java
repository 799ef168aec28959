/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedVideo<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedVideoParams, UnifiedVideoCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedVideoCallback) callback);
    }

    /**
     * Adapters override one of the two forms: this one reaches the other when the adapter overrode
     * that; an adapter that overrides neither cannot show.
     */
    public void show(Activity activity, UnifiedVideoCallback callback) {
        if (overridesFullscreenShow()) {
            show(activity, (UnifiedFullscreenAdCallback) callback);
        } else {
            callback.onAdShowFailed();
        }
    }

    private boolean overridesFullscreenShow() {
        try {
            return getClass().getMethod("show", Activity.class, UnifiedFullscreenAdCallback.class).getDeclaringClass() != UnifiedVideo.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
