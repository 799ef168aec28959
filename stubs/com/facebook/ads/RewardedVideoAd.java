/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.content.Context;

/** Shown once after a load: impression, video completed, closed. */
public class RewardedVideoAd implements Ad {
    private final AdLoader loader;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        this.loader = new AdLoader(placementId);
    }

    public AdLoadConfig.Builder<RewardedVideoAdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(AdLoadConfig<RewardedVideoAdListener> config) {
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
        loader.post(() -> listener.onLoggingImpression(this));
        loader.post(listener::onRewardedVideoCompleted);
        loader.post(listener::onRewardedVideoClosed);
        return true;
    }

    @Override
    public void destroy() {
        loader.destroyed = true;
    }
}
