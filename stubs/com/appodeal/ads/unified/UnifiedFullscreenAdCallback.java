/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

public abstract class UnifiedFullscreenAdCallback extends UnifiedAdCallback {
    public abstract void onAdLoaded();

    public abstract void onAdShown();

    public abstract void onAdShowFailed();

    public abstract void onAdClosed();

    public abstract void onAdFinished();

    public abstract void onAdExpired();
}
