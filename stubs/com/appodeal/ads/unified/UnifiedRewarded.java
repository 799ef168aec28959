/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedRewarded<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedRewardedParams, UnifiedRewardedCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedRewardedCallback) callback);
    }

    /** Adapters override one of the two forms (see UnifiedFullscreenAd.showOverridden). */
    public void show(Activity activity, UnifiedRewardedCallback callback) {
        showOverridden(activity, callback, UnifiedRewarded.class);
    }
}
