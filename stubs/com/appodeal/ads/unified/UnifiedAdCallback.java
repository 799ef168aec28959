/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

/** Implemented by the host: what an adapter reports about its ad. */
public abstract class UnifiedAdCallback {
    public abstract void onAdLoadFailed(LoadingError error);

    public abstract void onAdClicked();

    /** code: the network's error code or enum, or null. */
    public abstract void printError(String message, Object code);
}
