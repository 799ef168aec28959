/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedVideo<NetworkRequestParams> extends UnifiedFullscreenAd<UnifiedVideoParams, UnifiedVideoCallback, NetworkRequestParams> {

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        show(activity, (UnifiedVideoCallback) callback);
    }

    /** Adapters override one of the two forms (see UnifiedFullscreenAd.showOverridden). */
    public void show(Activity activity, UnifiedVideoCallback callback) {
        showOverridden(activity, callback, UnifiedVideo.class);
    }
}
