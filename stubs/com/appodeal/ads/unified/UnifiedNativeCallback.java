/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

public abstract class UnifiedNativeCallback extends UnifiedAdCallback {
    public abstract void onAdLoaded(UnifiedNativeAd nativeAd);

    /** A click on the loaded ad whose getAdId() is adId; extra: what the network adds, or null. */
    public abstract void onAdClicked(int adId, Object extra);

    public abstract void onAdExpired();
}
