/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedRewarded<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedRewardedParams, UnifiedRewardedCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedRewardedCallback) callback);
    }

    /**
     * Adapters override one of the two forms: this one reaches the other when the adapter overrode
     * that; an adapter that overrides neither cannot show.
     */
    public void show(Activity activity, UnifiedRewardedCallback callback) {
        if (overridesFullscreenShow()) {
            show(activity, (UnifiedFullscreenAdCallback) callback);
        } else {
            callback.onAdShowFailed();
        }
    }

    private boolean overridesFullscreenShow() {
        try {
            return getClass().getMethod("show", Activity.class, UnifiedFullscreenAdCallback.class).getDeclaringClass() != UnifiedRewarded.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
