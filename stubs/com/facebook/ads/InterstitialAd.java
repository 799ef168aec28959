/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.content.Context;

/** Shown once after a load: displayed, impression, dismissed. */
public class InterstitialAd extends FullscreenAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void postShow() {
        loader.post(() -> listener.onInterstitialDisplayed(this));
        loader.post(() -> listener.onLoggingImpression(this));
        loader.post(() -> listener.onInterstitialDismissed(this));
    }
}
