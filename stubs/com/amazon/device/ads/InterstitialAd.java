/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

import android.content.Context;

/** Shown once after a load; showAd returns at once and the dismissal arrives later. */
public class InterstitialAd implements Ad {
    private final AdLoad adLoad = new AdLoad();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(AdTargetingOptions options) {
        adLoad.load(this, listener, options);
        return true;
    }

    public boolean isReady() {
        return adLoad.loaded;
    }

    public boolean showAd() {
        if (!adLoad.loaded) {
            return false;
        }
        adLoad.loaded = false;
        adLoad.handler.post(() -> listener.onAdDismissed(this));
        return true;
    }
}
