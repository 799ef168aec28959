/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedInterstitial<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedInterstitialCallback) callback);
    }

    /**
     * Adapters override one of the two forms: this one reaches the other when the adapter overrode
     * that; an adapter that overrides neither cannot show.
     */
    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        if (overridesFullscreenShow()) {
            show(activity, (UnifiedFullscreenAdCallback) callback);
        } else {
            callback.onAdShowFailed();
        }
    }

    private boolean overridesFullscreenShow() {
        try {
            return getClass().getMethod("show", Activity.class, UnifiedFullscreenAdCallback.class).getDeclaringClass() != UnifiedInterstitial.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
