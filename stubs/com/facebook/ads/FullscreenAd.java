/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

/** What the interstitial and the rewarded video share: shown once after a load, through its listener. */
abstract class FullscreenAd<ListenerType extends AdListener> implements Ad {
    final AdLoader loader;
    ListenerType listener;

    FullscreenAd(String placementId) {
        this.loader = new AdLoader(placementId);
    }

    public AdLoadConfig.Builder<ListenerType> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(AdLoadConfig<ListenerType> config) {
        listener = config.listener;
        loader.load(this, listener, () -> listener.onAdLoaded(this));
    }

    public boolean isAdLoaded() {
        return loader.loaded;
    }

    public boolean isAdInvalidated() {
        return loader.destroyed;
    }

    public boolean show() {
        if (!loader.loaded || loader.destroyed) {
            return false;
        }
        loader.loaded = false;
        postShow();
        return true;
    }

    /** The listener's events of one show, each posted. */
    abstract void postShow();

    @Override
    public void destroy() {
        loader.destroyed = true;
    }
}
