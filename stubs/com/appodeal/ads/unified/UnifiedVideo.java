/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedVideo<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedVideoParams, UnifiedVideoCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedVideoCallback) callback);
    }

    /** An adapter that overrides neither show cannot show. */
    public void show(Activity activity, UnifiedVideoCallback callback) {
        callback.onAdShowFailed();
    }
}
