/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner or rectangle view; a click on it goes to the listener. */
public class AdView extends FrameLayout implements Ad {
    private final AdLoader loader;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.loader = new AdLoader(placementId);
    }

    public AdLoadConfig.Builder<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(final AdLoadConfig<AdListener> config) {
        setOnClickListener(view -> config.listener.onAdClicked(this));
        loader.load(this, config.listener, () -> config.listener.onAdLoaded(this));
    }

    @Override
    public void destroy() {
        loader.destroyed = true;
        setOnClickListener(null);
    }
}
