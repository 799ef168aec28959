/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd<UnifiedAdParamsType extends UnifiedFullscreenAdParams, UnifiedAdCallbackType extends UnifiedFullscreenAdCallback, NetworkRequestParams>
        extends UnifiedAd<UnifiedAdParamsType, UnifiedAdCallbackType, NetworkRequestParams> {

    /** The host's show call; each kind passes it on to its typed show unless the adapter overrides it. */
    public abstract void show(Activity activity, UnifiedFullscreenAdCallback callback);
}
