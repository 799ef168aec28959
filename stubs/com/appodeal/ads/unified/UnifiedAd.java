/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import android.app.Activity;

import com.appodeal.ads.LoadingError;

/**
 * One ad of one network. The host calls load with the network params N that the network's
 * initialisation gave, then (fullscreen) show, then onDestroy.
 */
public abstract class UnifiedAd<UnifiedAdParamsType extends UnifiedAdParams, UnifiedAdCallbackType extends UnifiedAdCallback, NetworkRequestParams> {

    public abstract void load(Activity activity, UnifiedAdParamsType adParams, NetworkRequestParams networkParams, UnifiedAdCallbackType callback) throws Exception;

    public abstract void onDestroy();

    /** The host tells the adapter that its load failed. */
    public void onError(LoadingError error) {
    }

    /** The host tells the adapter that its ad made an impression. */
    public void onImpression() {
    }
}
