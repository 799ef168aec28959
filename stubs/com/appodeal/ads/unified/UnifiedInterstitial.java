/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedInterstitial<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedInterstitialCallback) callback);
    }

    /** Adapters override one of the two forms (see UnifiedFullscreenAd.showOverridden). */
    public void show(Activity activity, UnifiedInterstitialCallback callback) {
        showOverridden(activity, callback, UnifiedInterstitial.class);
    }
}
